// Stand-in for Cold Sweat's TempModifier (that mod is not served here): only what Simple Difficulty calls.
package com.momosoftworks.coldsweat.api.temperature.modifier;

public class TempModifier {
}
