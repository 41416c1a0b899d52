// Stand-in for Cold Sweat's TempModifierRegisterEvent (that mod is not served here): only what Simple Difficulty calls.
package com.momosoftworks.coldsweat.api.event.core.registry;

public class TempModifierRegisterEvent {
}
