// Stand-in for the pml damage library's DamageHandler (that mod is not served here): only what Simple Difficulty calls.
package com.dorlarel.pml.events;

public class DamageHandler {
}
