// Stand-in for First Aid's AbstractPlayerDamageModel (that mod is not served here): only what Simple Difficulty calls.
package ichttt.mods.firstaid.api.damagesystem;

public class AbstractPlayerDamageModel {
}
