package com.github.pelmetec;

import com.github.pelmetec.config.WeightConfig;

import net.minecraftforge.fml.common.Mod;

/**
 * The mod's entry point. Forge constructs it at start, which builds the weights config and
 * registers it as the COMMON config.
 */
@Mod("inventory_weight")
public class InventoryWeight {

    public InventoryWeight() {
        WeightConfig.init();
    }

}
