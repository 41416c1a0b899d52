// Stand-in for GeckoLib's GeoRenderEvent (that mod is not served here): only what Simple Difficulty calls.
package software.bernie.geckolib.event;

public class GeoRenderEvent {
}
