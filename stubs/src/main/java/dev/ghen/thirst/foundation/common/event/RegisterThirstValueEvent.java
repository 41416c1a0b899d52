// Stand-in for Thirst Was Taken's RegisterThirstValueEvent (that mod is not served here): only what Simple Difficulty calls.
package dev.ghen.thirst.foundation.common.event;

public class RegisterThirstValueEvent {
}
