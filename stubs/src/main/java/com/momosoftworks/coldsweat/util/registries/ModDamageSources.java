// Stand-in for Cold Sweat's ModDamageSources (that mod is not served here): only what Simple Difficulty calls.
package com.momosoftworks.coldsweat.util.registries;

public class ModDamageSources {
}
