// Stand-in for First Aid's FirstAid (that mod is not served here): only what Simple Difficulty calls.
package ichttt.mods.firstaid;

public class FirstAid {
}
