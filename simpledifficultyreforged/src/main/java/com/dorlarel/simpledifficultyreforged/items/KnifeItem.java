/*
 * Converts one item held in the opposite hand into a fixed stack of other items when the knife is
 * used. m_7203_ maps that item to an output by identity checks, consumes one input, calls m_41622_
 * on the knife and stores or drops the output. The remaining overrides limit enchanting, call
 * m_41622_ in m_6813_ and forward m_6880_.
 */
package com.dorlarel.simpledifficultyreforged.items;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class KnifeItem extends SwordItem {
    public KnifeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    /**
     * Only enchantments whose category is BREAKABLE or WEAPON pass, so every other category is
     * refused at the table.
     */
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment.f_44672_ == EnchantmentCategory.BREAKABLE || enchantment.f_44672_ == EnchantmentCategory.WEAPON;
    }

    @Override
    public boolean m_6813_(ItemStack itemStack, Level level, BlockState blockState, BlockPos blockPos, LivingEntity livingEntity) {
        // m_41622_ runs only when level.f_46443_ is false, and its callback applies m_21166_ to
        // the main hand slot; true is returned either way.
        if (!level.f_46443_) {
            itemStack.m_41622_(1, livingEntity, (entity) -> {
                entity.m_21166_(EquipmentSlot.MAINHAND);
            });
        }

        return true;
    }
    /**
     * All four arguments go unchanged to Items.f_42574_, so this knife gives that item's result
     * here.
     */
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return Items.f_42574_.m_6880_(stack, player, target, hand);        }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        player.m_6672_(hand);

       // Check the other hand for an item the knife can cut up

        ItemStack otherHandItem = hand == InteractionHand.MAIN_HAND ? player.m_21206_() : player.m_21205_();

        // An empty other hand (m_41619_) skips the table and ends in the m_19098_ result.
        if (!otherHandItem.m_41619_()) {
            ItemStack output = null;

            // Items are compared by identity: holding Items.f_41863_ yields 8 of Items.f_42401_,
            // and an unmatched item leaves output null.
            if(otherHandItem.m_41720_() == Items.f_41863_){
                output = new ItemStack(Items.f_42401_, 8);
            }else if(otherHandItem.m_41720_() == Items.f_42654_) {
                output = new ItemStack(Items.f_42454_, 7);
            }else
            if (otherHandItem.m_41720_() == Items.f_42407_) {
                output = new ItemStack(Items.f_42454_, 3);
            }else if (otherHandItem.m_41720_() == Items.f_42408_) {
                output = new ItemStack(Items.f_42454_, 6);
            }else if (otherHandItem.m_41720_() == Items.f_42462_) {
                output = new ItemStack(Items.f_42454_, 5);
            }else if (otherHandItem.m_41720_() == Items.f_42463_) {
                output = new ItemStack(Items.f_42454_, 3);
            }else if (otherHandItem.m_41720_() == Items.f_42407_) {
                output = new ItemStack(Items.f_42454_, 3);
            }

            if(output != null){
                // One input is consumed and the knife gets m_41622_(1) per use, whatever the
                // output count; the callback passes the using hand to m_21190_.
                otherHandItem.m_41774_(1);
                itemstack.m_41622_(1, player, (p) -> {
                    p.m_21190_(hand);
                });

                // If m_36054_ reports the output did not fit, the stack goes to m_36176_ instead.
                if (!player.m_150109_().m_36054_(output)) {
                    player.m_36176_(output, false);
                }

                // m_19090_ is returned only after a cut; every other path ends in m_19098_.
                return InteractionResultHolder.m_19090_(itemstack);
            }

        }

        return InteractionResultHolder.m_19098_(itemstack);    }
}
