// Stand-in for Thirst Was Taken's ModCapabilities (that mod is not served here): only what Simple Difficulty calls.
package dev.ghen.thirst.foundation.common.capability;

public class ModCapabilities {
}
