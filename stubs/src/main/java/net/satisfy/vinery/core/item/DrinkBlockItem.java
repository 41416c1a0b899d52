// Stand-in for Vinery's DrinkBlockItem (that mod is not served here): a wine whose tooltip shows its age (DrinkBlockItemMixin hooks it).
package net.satisfy.vinery.core.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.satisfy.vinery.core.util.WineYears;

public class DrinkBlockItem extends Item {
    public DrinkBlockItem(Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237110_("tooltip.vinery.year", WineYears.getWineAge(stack, level)));
    }
}
