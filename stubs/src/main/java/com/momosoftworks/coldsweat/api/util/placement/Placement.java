// Stand-in for Cold Sweat's Placement (that mod is not served here): only what Simple Difficulty calls.
package com.momosoftworks.coldsweat.api.util.placement;

public enum Placement {
    LAST
}
