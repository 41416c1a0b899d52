// Stand-in for the pml damage library's DamageControl (that mod is not served here): only what Simple Difficulty calls.
package com.dorlarel.pml.core;

public class DamageControl {
}
