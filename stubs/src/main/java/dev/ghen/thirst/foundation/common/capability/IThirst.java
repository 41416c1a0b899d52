// Stand-in for Thirst Was Taken's IThirst (that mod is not served here): thirst and quench up to 20, exhaustion eating into them.
package dev.ghen.thirst.foundation.common.capability;

import net.minecraft.world.entity.player.Player;

public interface IThirst {
    void drink(Player player, int thirst, int quenched);

    void addExhaustion(Player player, float exhaustion);

    int getThirst();

    class PlayerThirst implements IThirst {
        private int thirst = 20;
        private int quenched = 5;
        private float exhaustion;

        @Override
        public void drink(Player player, int thirst, int quenched) {
            this.thirst = Math.min(this.thirst + thirst, 20);
            this.quenched = Math.min(this.quenched + quenched, this.thirst);
        }

        @Override
        public void addExhaustion(Player player, float exhaustion) {
            this.exhaustion += exhaustion;
            for (; this.exhaustion >= 4; this.exhaustion -= 4) {
                if (quenched > 0) quenched--;
                else thirst = Math.max(thirst - 1, 0);
            }
        }

        @Override
        public int getThirst() {
            return thirst;
        }
    }
}
