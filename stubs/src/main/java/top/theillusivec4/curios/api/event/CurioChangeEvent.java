// Stand-in for Curios' CurioChangeEvent (that mod is not served here): only what Simple Difficulty calls.
package top.theillusivec4.curios.api.event;

public class CurioChangeEvent {
}
