// Stand-in for Forge's DatagenModLoader (the game is not rebuilt here): a data run of the started mod (its mod bus) into one folder.
package net.minecraftforge.data.loading;

import java.io.IOException;
import java.nio.file.Path;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class DatagenModLoader {
    public static void begin(IEventBus modBus, Path output) throws IOException {
        DataGenerator generator = new DataGenerator(output);
        modBus.post(new GatherDataEvent(generator, true));
        generator.run();
    }
}
