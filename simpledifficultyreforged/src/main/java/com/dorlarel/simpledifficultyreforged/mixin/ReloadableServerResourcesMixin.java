package com.dorlarel.simpledifficultyreforged.mixin;

import com.dorlarel.simpledifficultyreforged.utils.LumberingList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ReloadableServerResources;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ReloadableServerResources.class)
public abstract class ReloadableServerResourcesMixin {

    /**
     * Runs after tags are bound on reload, so tag checks on recipe outputs and inputs give real
     * answers.
     */
    @Inject(method = "updateRegistryTags(Lnet/minecraft/core/RegistryAccess;)V", at = @At("RETURN"))
    private void afterLoadTagsOnServer(RegistryAccess pRegistryAccess, CallbackInfo ci) {
        ReloadableServerResources instance = (ReloadableServerResources)(Object)this;
        RecipeManagerAccessor acc = (RecipeManagerAccessor)instance.m_206887_();
        Map<RecipeType<?>, Map<ResourceLocation, Recipe<?>>> recipes = new HashMap<>();
        // Edits copies of the recipe maps and stores them back through the accessor. Both the
        // per-type map and the by-id map lose the same ids, so they stay in agreement.
        acc.accessor$getRecipes().forEach((type, map) -> {
            recipes.put(type, new HashMap<>(map));
        });
        Map<ResourceLocation, Recipe<?>> byName = new HashMap<>(acc.accessor$getByName());

        /* These next few lines allows us to modify the CRAFTING (not SMELTING)  */
        Map<ResourceLocation, Recipe<?>> crafting = recipes.getOrDefault(RecipeType.f_44107_, new HashMap<>());
        // Ids are collected and removed after the loop, because removing from a HashMap while
        // iterating its entry set throws ConcurrentModificationException.
        List<ResourceLocation> toRemove = new ArrayList<>();
        for (Map.Entry<ResourceLocation, Recipe<?>> entry : crafting.entrySet()) {
            ResourceLocation id = entry.getKey();
            Recipe<?> recipe = entry.getValue();
            ItemStack result = recipe.m_8043_(pRegistryAccess); //Gets output of the current recipe

            //This removes any recipe that would make a plank from a log - if this is not done, then the two preferences for lumbering stumps and crafting planks will be at odds with one another.
            if (recipe.m_8043_(pRegistryAccess).m_204117_(ItemTags.f_13168_) && recipe.m_7527_().size() == 1) { //Plank tag
               Ingredient logs = recipe.m_7527_().get(0); //Input of current recipe

                // If several recipes share a log ingredient, the last one iterated wins, and
                // HashMap order is unspecified.
                LumberingList.LUMBERING_RECIPE.put(logs, result.m_41720_());
                    for(ItemStack log : logs.m_43908_()) {
                        LumberingList.LOG_TO_PLANK.put(log.m_41720_(), result.m_41720_());
                    }
                    toRemove.add(id);
            }

            //this removes any recipe that would make this item with planks as its first ingredient
           if(result.m_150930_(Items.f_42398_)) {
                Ingredient firstIngredient = recipe.m_7527_().get(0);
                // Only the first matching stack of the first ingredient is checked. An id may be
                // listed twice, and removing it again does nothing.
                if(firstIngredient.m_43908_().length > 0 && firstIngredient.m_43908_()[0].m_204117_(ItemTags.f_13168_)) {
                    toRemove.add(id);
                }
            }

        }
        for (ResourceLocation id : toRemove) {
            crafting.remove(id);
            byName.remove(id);
        }
        // With no crafting recipes, an empty map is stored under the crafting type.
        recipes.put(RecipeType.f_44107_, crafting);
        acc.accessor$setRecipes(recipes);
        acc.accessor$setByName(byName);
    }

}
