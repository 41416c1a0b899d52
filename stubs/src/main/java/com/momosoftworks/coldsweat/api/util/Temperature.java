// Stand-in for Cold Sweat's Temperature (that mod is not served here): only what Simple Difficulty calls.
package com.momosoftworks.coldsweat.api.util;

public class Temperature {
}
