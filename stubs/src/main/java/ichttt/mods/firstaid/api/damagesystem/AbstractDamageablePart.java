// Stand-in for First Aid's AbstractDamageablePart (that mod is not served here): only what Simple Difficulty calls.
package ichttt.mods.firstaid.api.damagesystem;

public class AbstractDamageablePart {
}
