// Stand-in for Enhanced Visuals' VisualExplosionEvent (that mod is not served here): cancelling it hides the explosion visuals.
package team.creative.enhancedvisuals.api.event;

import net.minecraftforge.eventbus.api.Event;

public class VisualExplosionEvent extends Event {
}
