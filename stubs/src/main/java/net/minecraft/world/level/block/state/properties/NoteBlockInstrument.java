// Stand-in for Minecraft's NoteBlockInstrument (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument {
    HARP, BASEDRUM
}
