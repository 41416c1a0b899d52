// Stand-in for First Aid's MessageUpdatePart (that mod is not served here): only what Simple Difficulty calls.
package ichttt.mods.firstaid.common.network;

public class MessageUpdatePart {
}
