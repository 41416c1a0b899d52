// Stand-in for First Aid's EnumPlayerPart (that mod is not served here): the body parts.
package ichttt.mods.firstaid.api.enums;

public enum EnumPlayerPart {
    HEAD, LEFT_ARM, LEFT_LEG, LEFT_FOOT, BODY, RIGHT_ARM, RIGHT_LEG, RIGHT_FOOT
}
