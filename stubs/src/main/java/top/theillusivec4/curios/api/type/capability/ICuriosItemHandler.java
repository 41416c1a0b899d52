// Stand-in for Curios' ICuriosItemHandler (that mod is not served here): curio slots by identifier; a change posts CurioChangeEvent.
package top.theillusivec4.curios.api.type.capability;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import top.theillusivec4.curios.api.event.CurioChangeEvent;

public class ICuriosItemHandler {
    private final LivingEntity wearer;
    private final Map<String, ItemStack> slots = new LinkedHashMap<>();

    public ICuriosItemHandler(LivingEntity wearer) {
        this.wearer = wearer;
    }

    public void setStackInSlot(String identifier, ItemStack stack) {
        ItemStack from = slots.getOrDefault(identifier, ItemStack.f_41583_);
        slots.put(identifier, stack);
        // Posts on every set, even an unchanged stack; Curios posts this from a tick check only on
        // change.
        MinecraftForge.EVENT_BUS.post(new CurioChangeEvent(wearer, from, stack));
    }

    public Optional<ItemStack> findFirstCurio(Predicate<ItemStack> filter) {
        return slots.values().stream().filter(stack -> !stack.m_41619_() && filter.test(stack)).findFirst();
    }
}
