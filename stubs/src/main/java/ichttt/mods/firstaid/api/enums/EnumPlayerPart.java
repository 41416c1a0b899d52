// Stand-in for First Aid's EnumPlayerPart (that mod is not served here): only what Simple Difficulty calls.
package ichttt.mods.firstaid.api.enums;

public enum EnumPlayerPart {
}
