// Stand-in for Enhanced Visuals' SelectEndermanEvent (that mod is not served here): cancelling it hides the enderman visuals.
package team.creative.enhancedvisuals.api.event;

import net.minecraftforge.eventbus.api.Event;

public class SelectEndermanEvent extends Event {
}
