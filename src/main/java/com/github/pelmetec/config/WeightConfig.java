/*
 * Builds and registers a Forge common config holding one list of weight entries, whose defaults
 * are written as an item id or a '#'-prefixed tag, then '=', then a number. init fills the default
 * list, initCommon builds the spec with that list as the default and a per-element validator, and
 * init then registers the finished spec under its own toml file name. The validator sends plain
 * entries through WeightReader.pairFromString and ResourceLocation.m_135830_, while entries
 * starting with '#' pass on their first character alone. The built spec and the list handle sit in
 * public static fields, so other code reads the configured entries through them once init has run.
 */
package com.github.pelmetec.config;

import com.github.pelmetec.reader.WeightReader;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import oshi.util.tuples.Pair;

/**
 * Holds only static state: COMMON_CONFIG and stringList stay null until init has run, so any
 * reader of them has to come after init in the mod's setup order.
 */
public class WeightConfig {

    /**
     * Null until initCommon builds it; init passes this same object to Forge right after building,
     * so it must not be replaced afterwards without registering the new spec.
     */
    public static ForgeConfigSpec COMMON_CONFIG;
    /**
     * Default entries, which must be filled before initCommon runs because defineList receives
     * this list as the value Forge writes when the config file has no weights entry yet.
     */
    private static List<String> defWeights = new ArrayList<>();
    /**
     * Handle to the 'weights' entry inside the 'general' section; its wildcard element type is the
     * shape defineList returns, and it is assigned only inside initCommon.
     */
    public static ForgeConfigSpec.ConfigValue<List<? extends String>> stringList;

    /**
     * Order of steps matters here: defaults are added first, then initCommon builds the spec from
     * them, then the spec is registered; calling registerConfig before initCommon would hand Forge
     * a null COMMON_CONFIG.
     */
    public static void init() {
        defWeights.add("minecraft:turtle_helmet=4.0");
        // Armor weights follow one ratio per material: chestplate is twice the helmet and leggings
        // one and a half times it, e.g. leather 4, 8, 6, 4 and iron 8, 16, 12, 8 for helmet,
        // chestplate, leggings, boots.
        defWeights.add("minecraft:leather_helmet=4.0");
        defWeights.add("minecraft:leather_chestplate=8.0");
        defWeights.add("minecraft:leather_leggings=6.0");
        defWeights.add("minecraft:leather_boots=4.0");
        defWeights.add("minecraft:chainmail_helmet=6.0");
        defWeights.add("minecraft:chainmail_chestplate=12.0");
        defWeights.add("minecraft:chainmail_leggings=9.0");
        defWeights.add("minecraft:chainmail_boots=6.0");
        defWeights.add("minecraft:iron_helmet=8.0");
        defWeights.add("minecraft:iron_chestplate=16.0");
        defWeights.add("minecraft:iron_leggings=12.0");
        defWeights.add("minecraft:iron_boots=8.0");
        defWeights.add("minecraft:diamond_helmet=10.0");
        defWeights.add("minecraft:diamond_chestplate=20.0");
        defWeights.add("minecraft:diamond_leggings=15.0");
        defWeights.add("minecraft:diamond_boots=10.0");
        defWeights.add("minecraft:golden_helmet=12.0");
        defWeights.add("minecraft:golden_chestplate=24.0");
        defWeights.add("minecraft:golden_leggings=18.0");
        defWeights.add("minecraft:golden_boots=12.0");
        // Netherite continues the armor ladder at the top: 14, 28, 21, 14, the heaviest armor set
        // in this list, just above golden at 12, 24, 18, 12.
        defWeights.add("minecraft:netherite_helmet=14.0");
        defWeights.add("minecraft:netherite_chestplate=28.0");
        defWeights.add("minecraft:netherite_leggings=21.0");
        defWeights.add("minecraft:netherite_boots=14.0");
        // Horse armor is far heavier than worn armor and rises by material: leather 32, iron 64,
        // diamond 80, golden 96.
        defWeights.add("minecraft:leather_horse_armor=32.0");
        defWeights.add("minecraft:iron_horse_armor=64.0");
        defWeights.add("minecraft:diamond_horse_armor=80.0");
        defWeights.add("minecraft:golden_horse_armor=96.0");
        // Every filled bucket weighs 6.0, one and a half times the empty bucket's 4.0 entry
        // further down.
        defWeights.add("minecraft:water_bucket=6.0");
        defWeights.add("minecraft:lava_bucket=6.0");
        defWeights.add("minecraft:powder_snow_bucket=6.0");
        defWeights.add("minecraft:milk_bucket=6.0");
        defWeights.add("minecraft:pufferfish_bucket=6.0");
        defWeights.add("minecraft:salmon_bucket=6.0");
        defWeights.add("minecraft:cod_bucket=6.0");
        defWeights.add("minecraft:tropical_fish_bucket=6.0");
        defWeights.add("minecraft:axolotl_bucket=6.0");
        // Ordinary foods share a flat 2.0; only golden apples and cake below break this at 8.0.
        defWeights.add("minecraft:apple=2.0");
        defWeights.add("minecraft:mushroom_stew=2.0");
        defWeights.add("minecraft:bread=2.0");
        defWeights.add("minecraft:porkchop=2.0");
        defWeights.add("minecraft:cooked_porkchop=2.0");
        defWeights.add("minecraft:cod=2.0");
        defWeights.add("minecraft:salmon=2.0");
        defWeights.add("minecraft:tropical_fish=2.0");
        defWeights.add("minecraft:pufferfish=2.0");
        defWeights.add("minecraft:cooked_cod=2.0");
        defWeights.add("minecraft:cooked_salmon=2.0");
        defWeights.add("minecraft:cookie=2.0");
        defWeights.add("minecraft:melon_slice=2.0");
        defWeights.add("minecraft:dried_kelp=2.0");
        defWeights.add("minecraft:beef=2.0");
        defWeights.add("minecraft:cooked_beef=2.0");
        defWeights.add("minecraft:chicken=2.0");
        defWeights.add("minecraft:cooked_chicken=2.0");
        defWeights.add("minecraft:spider_eye=2.0");
        defWeights.add("minecraft:carrot=2.0");
        defWeights.add("minecraft:potato=2.0");
        defWeights.add("minecraft:baked_potato=2.0");
        defWeights.add("minecraft:poisonous_potato=2.0");
        defWeights.add("minecraft:pumpkin_pie=2.0");
        defWeights.add("minecraft:rabbit=2.0");
        defWeights.add("minecraft:cooked_rabbit=2.0");
        defWeights.add("minecraft:rabbit_stew=2.0");
        defWeights.add("minecraft:mutton=2.0");
        defWeights.add("minecraft:cooked_mutton=2.0");
        defWeights.add("minecraft:beetroot=2.0");
        defWeights.add("minecraft:beetroot_soup=2.0");
        defWeights.add("minecraft:sweet_berries=2.0");
        defWeights.add("minecraft:glow_berries=2.0");
        defWeights.add("minecraft:golden_carrot=2.0");
        defWeights.add("minecraft:glistering_melon_slice=2.0");
        defWeights.add("minecraft:golden_apple=8.0");
        defWeights.add("minecraft:enchanted_golden_apple=8.0");
        defWeights.add("minecraft:cake=8.0");
        // Storage-type blocks of gems, quartz, coal and amethyst share 10.0, lighter than the
        // metal blocks' 12.0 further down.
        defWeights.add("minecraft:diamond_block=10.0");
        defWeights.add("minecraft:lapis_block=10.0");
        defWeights.add("minecraft:redstone_block=10.0");
        defWeights.add("minecraft:emerald_block=10.0");
        defWeights.add("minecraft:amethyst_block=10.0");
        defWeights.add("minecraft:budding_amethyst=10.0");
        defWeights.add("minecraft:coal_block=10.0");
        defWeights.add("minecraft:smooth_quartz=10.0");
        defWeights.add("minecraft:chiseled_quartz_block=10.0");
        defWeights.add("minecraft:quartz_block=10.0");
        defWeights.add("minecraft:quartz_bricks=10.0");
        defWeights.add("minecraft:quartz_pillar=10.0");
        // Partial quartz blocks scale from the full block's 10.0: a slab is half (5.0) and stairs
        // three quarters (7.5), the same ratio used for copper and stone shapes below.
        defWeights.add("minecraft:quartz_slab=5.0");
        defWeights.add("minecraft:smooth_quartz_slab=5.0");
        defWeights.add("minecraft:quartz_stairs=7.5");
        defWeights.add("minecraft:smooth_quartz_stairs=7.5");
        // Heavy utility blocks and minecarts use 64.0; the intact anvil is twice that at 128.0
        // while its chipped and damaged forms drop back to 64.0.
        defWeights.add("minecraft:beacon=64.0");
        defWeights.add("minecraft:enchanting_table=64.0");
        defWeights.add("minecraft:end_portal_frame=64.0");
        defWeights.add("minecraft:ender_chest=64.0");
        defWeights.add("minecraft:anvil=128.0");
        defWeights.add("minecraft:chipped_anvil=64.0");
        defWeights.add("minecraft:damaged_anvil=64.0");
        // First tag entry; the leading '#' marks it as a tag, and the validator accepts such
        // strings without passing them through pairFromString.
        defWeights.add("#minecraft:beds=64.0");
        defWeights.add("minecraft:lodestone=64.0");
        defWeights.add("minecraft:respawn_anchor=64.0");
        defWeights.add("minecraft:minecart=64.0");
        defWeights.add("minecraft:chest_minecart=64.0");
        defWeights.add("minecraft:furnace_minecart=64.0");
        defWeights.add("minecraft:tnt_minecart=64.0");
        defWeights.add("minecraft:hopper_minecart=64.0");
        defWeights.add("minecraft:cauldron=64.0");
        // Workstations, containers and redstone blocks mostly share 16.0, with the bell as the
        // exception at 8.0.
        defWeights.add("minecraft:chest=16.0");
        defWeights.add("minecraft:crafting_table=16.0");
        defWeights.add("minecraft:jukebox=16.0");
        defWeights.add("minecraft:furnace=16.0");
        // The undyed shulker box and each of the sixteen dyed colours are listed one by one, all
        // at 16.0.
        defWeights.add("minecraft:shulker_box=16.0");
        defWeights.add("minecraft:white_shulker_box=16.0");
        defWeights.add("minecraft:orange_shulker_box=16.0");
        defWeights.add("minecraft:magenta_shulker_box=16.0");
        defWeights.add("minecraft:light_blue_shulker_box=16.0");
        defWeights.add("minecraft:yellow_shulker_box=16.0");
        defWeights.add("minecraft:lime_shulker_box=16.0");
        defWeights.add("minecraft:pink_shulker_box=16.0");
        defWeights.add("minecraft:gray_shulker_box=16.0");
        defWeights.add("minecraft:light_gray_shulker_box=16.0");
        defWeights.add("minecraft:cyan_shulker_box=16.0");
        defWeights.add("minecraft:purple_shulker_box=16.0");
        defWeights.add("minecraft:blue_shulker_box=16.0");
        defWeights.add("minecraft:brown_shulker_box=16.0");
        defWeights.add("minecraft:green_shulker_box=16.0");
        defWeights.add("minecraft:red_shulker_box=16.0");
        defWeights.add("minecraft:black_shulker_box=16.0");
        defWeights.add("minecraft:loom=16.0");
        defWeights.add("minecraft:composter=16.0");
        defWeights.add("minecraft:barrel=16.0");
        defWeights.add("minecraft:smoker=16.0");
        defWeights.add("minecraft:blast_furnace=16.0");
        defWeights.add("minecraft:cartography_table=16.0");
        defWeights.add("minecraft:fletching_table=16.0");
        defWeights.add("minecraft:grindstone=16.0");
        defWeights.add("minecraft:smithing_table=16.0");
        defWeights.add("minecraft:bell=8.0");
        defWeights.add("minecraft:campfire=16.0");
        defWeights.add("minecraft:soul_campfire=16.0");
        defWeights.add("minecraft:stonecutter=16.0");
        defWeights.add("minecraft:bee_nest=16.0");
        defWeights.add("minecraft:beehive=16.0");
        defWeights.add("minecraft:piston=16.0");
        defWeights.add("minecraft:sticky_piston=16.0");
        defWeights.add("minecraft:observer=16.0");
        defWeights.add("minecraft:dispenser=16.0");
        defWeights.add("minecraft:dropper=16.0");
        defWeights.add("minecraft:lectern=16.0");
        defWeights.add("minecraft:daylight_detector=16.0");
        defWeights.add("minecraft:trapped_chest=16.0");
        defWeights.add("minecraft:redstone_lamp=16.0");
        defWeights.add("minecraft:note_block=16.0");
        defWeights.add("#minecraft:doors=16.0");
        defWeights.add("#minecraft:boats=16.0");
        defWeights.add("minecraft:brewing_stand=16.0");
        // Raw metal blocks, metal blocks and every copper block variant, waxed or not, share 12.0.
        defWeights.add("minecraft:raw_iron_block=12.0");
        defWeights.add("minecraft:raw_copper_block=12.0");
        defWeights.add("minecraft:raw_gold_block=12.0");
        defWeights.add("minecraft:iron_block=12.0");
        defWeights.add("minecraft:copper_block=12.0");
        defWeights.add("minecraft:exposed_copper=12.0");
        defWeights.add("minecraft:weathered_copper=12.0");
        defWeights.add("minecraft:oxidized_copper=12.0");
        defWeights.add("minecraft:cut_copper=12.0");
        defWeights.add("minecraft:exposed_cut_copper=12.0");
        defWeights.add("minecraft:weathered_cut_copper=12.0");
        defWeights.add("minecraft:oxidized_cut_copper=12.0");
        defWeights.add("minecraft:waxed_copper_block=12.0");
        defWeights.add("minecraft:waxed_exposed_copper=12.0");
        defWeights.add("minecraft:waxed_weathered_copper=12.0");
        defWeights.add("minecraft:waxed_oxidized_copper=12.0");
        defWeights.add("minecraft:waxed_cut_copper=12.0");
        defWeights.add("minecraft:waxed_exposed_cut_copper=12.0");
        defWeights.add("minecraft:waxed_weathered_cut_copper=12.0");
        defWeights.add("minecraft:waxed_oxidized_cut_copper=12.0");
        defWeights.add("minecraft:gold_block=12.0");
        defWeights.add("minecraft:netherite_block=12.0");
        // Copper slabs and stairs follow the half and three-quarter rule from 12.0, giving 6.0 for
        // slabs and 9.0 for stairs.
        defWeights.add("minecraft:cut_copper_slab=6.0");
        defWeights.add("minecraft:exposed_cut_copper_slab=6.0");
        defWeights.add("minecraft:weathered_cut_copper_slab=6.0");
        defWeights.add("minecraft:oxidized_cut_copper_slab=6.0");
        defWeights.add("minecraft:waxed_cut_copper_slab=6.0");
        defWeights.add("minecraft:waxed_exposed_cut_copper_slab=6.0");
        defWeights.add("minecraft:waxed_weathered_cut_copper_slab=6.0");
        defWeights.add("minecraft:waxed_oxidized_cut_copper_slab=6.0");
        defWeights.add("minecraft:cut_copper_stairs=9.0");
        defWeights.add("minecraft:exposed_cut_copper_stairs=9.0");
        defWeights.add("minecraft:weathered_cut_copper_stairs=9.0");
        defWeights.add("minecraft:oxidized_cut_copper_stairs=9.0");
        defWeights.add("minecraft:waxed_cut_copper_stairs=9.0");
        defWeights.add("minecraft:waxed_exposed_cut_copper_stairs=9.0");
        defWeights.add("minecraft:waxed_weathered_cut_copper_stairs=9.0");
        defWeights.add("minecraft:waxed_oxidized_cut_copper_stairs=9.0");
        // Raw materials, coals, gems and ingots are given by tag at 2.0, with a few single items
        // such as brick at 1.0 listed by id.
        defWeights.add("#forge:raw_materials=2.0");
        defWeights.add("#minecraft:coals=2.0");
        defWeights.add("#forge:gems=2.0");
        defWeights.add("#forge:ingots=2.0");
        defWeights.add("minecraft:brick=1.0");
        defWeights.add("minecraft:nether_brick=1.0");
        defWeights.add("minecraft:netherite_scrap=2.0");
        // Stone-type full blocks, whether listed by tag or by id, share 8.0; their slabs below are
        // 4.0 and stairs 6.0, again half and three quarters.
        defWeights.add("#forge:stone=8.0");
        defWeights.add("#forge:ores=8.0");
        defWeights.add("#forge:cobblestone=8.0");
        defWeights.add("minecraft:calcite=8.0");
        defWeights.add("minecraft:dripstone_block=8.0");
        defWeights.add("minecraft:bedrock=8.0");
        defWeights.add("#forge:sandstone=8.0");
        defWeights.add("minecraft:basalt=8.0");
        defWeights.add("minecraft:polished_basalt=8.0");
        defWeights.add("minecraft:smooth_basalt=8.0");
        defWeights.add("#minecraft:stone_bricks=8.0");
        defWeights.add("minecraft:smooth_stone=8.0");
        defWeights.add("minecraft:bricks=8.0");
        defWeights.add("minecraft:deepslate_bricks=8.0");
        defWeights.add("minecraft:cracked_deepslate_bricks=8.0");
        defWeights.add("minecraft:deepslate_tiles=8.0");
        defWeights.add("minecraft:cracked_deepslate_tiles=8.0");
        defWeights.add("minecraft:chiseled_deepslate=8.0");
        defWeights.add("minecraft:nether_bricks=8.0");
        defWeights.add("minecraft:cracked_nether_bricks=8.0");
        defWeights.add("minecraft:chiseled_nether_bricks=8.0");
        defWeights.add("#forge:end_stones=8.0");
        defWeights.add("minecraft:end_stone_bricks=8.0");
        defWeights.add("#minecraft:terracotta=8.0");
        defWeights.add("minecraft:red_nether_bricks=8.0");
        defWeights.add("minecraft:magma_block=8.0");
        defWeights.add("minecraft:blackstone=8.0");
        defWeights.add("minecraft:gilded_blackstone=8.0");
        defWeights.add("minecraft:polished_blackstone=8.0");
        defWeights.add("minecraft:chiseled_polished_blackstone=8.0");
        defWeights.add("minecraft:polished_blackstone_bricks=8.0");
        defWeights.add("minecraft:cracked_polished_blackstone_bricks=8.0");
        // Stone-type slabs, each at half of the 8.0 full block.
        defWeights.add("minecraft:stone_slab=4.0");
        defWeights.add("minecraft:smooth_stone_slab=4.0");
        defWeights.add("minecraft:sandstone_slab=4.0");
        defWeights.add("minecraft:cut_sandstone_slab=4.0");
        defWeights.add("minecraft:cobblestone_slab=4.0");
        defWeights.add("minecraft:brick_slab=4.0");
        defWeights.add("minecraft:stone_brick_slab=4.0");
        defWeights.add("minecraft:nether_brick_slab=4.0");
        defWeights.add("minecraft:red_sandstone_slab=4.0");
        defWeights.add("minecraft:cut_red_sandstone_slab=4.0");
        defWeights.add("minecraft:purpur_slab=4.0");
        defWeights.add("minecraft:prismarine_slab=4.0");
        defWeights.add("minecraft:prismarine_brick_slab=4.0");
        defWeights.add("minecraft:dark_prismarine_slab=4.0");
        defWeights.add("minecraft:polished_granite_slab=4.0");
        defWeights.add("minecraft:smooth_red_sandstone_slab=4.0");
        defWeights.add("minecraft:mossy_stone_brick_slab=4.0");
        defWeights.add("minecraft:polished_diorite_slab=4.0");
        defWeights.add("minecraft:mossy_cobblestone_slab=4.0");
        defWeights.add("minecraft:end_stone_brick_slab=4.0");
        defWeights.add("minecraft:smooth_sandstone_slab=4.0");
        defWeights.add("minecraft:granite_slab=4.0");
        defWeights.add("minecraft:andesite_slab=4.0");
        defWeights.add("minecraft:red_nether_brick_slab=4.0");
        defWeights.add("minecraft:polished_andesite_slab=4.0");
        defWeights.add("minecraft:diorite_slab=4.0");
        defWeights.add("minecraft:cobbled_deepslate_slab=4.0");
        defWeights.add("minecraft:polished_deepslate_slab=4.0");
        defWeights.add("minecraft:deepslate_brick_slab=4.0");
        defWeights.add("minecraft:deepslate_tile_slab=4.0");
        defWeights.add("minecraft:blackstone_slab=4.0");
        defWeights.add("minecraft:polished_blackstone_slab=4.0");
        defWeights.add("minecraft:polished_blackstone_brick_slab=4.0");
        // Stone-type stairs, each at three quarters of the 8.0 full block.
        defWeights.add("minecraft:cobblestone_stairs=6.0");
        defWeights.add("minecraft:brick_stairs=6.0");
        defWeights.add("minecraft:stone_brick_stairs=6.0");
        defWeights.add("minecraft:nether_brick_stairs=6.0");
        defWeights.add("minecraft:sandstone_stairs=6.0");
        defWeights.add("minecraft:purpur_stairs=6.0");
        defWeights.add("minecraft:prismarine_stairs=6.0");
        defWeights.add("minecraft:prismarine_brick_stairs=6.0");
        defWeights.add("minecraft:dark_prismarine_stairs=6.0");
        defWeights.add("minecraft:red_sandstone_stairs=6.0");
        defWeights.add("minecraft:smooth_red_sandstone_stairs=6.0");
        defWeights.add("minecraft:polished_granite_stairs=6.0");
        defWeights.add("minecraft:mossy_stone_brick_stairs=6.0");
        defWeights.add("minecraft:polished_diorite_stairs=6.0");
        defWeights.add("minecraft:mossy_cobblestone_stairs=6.0");
        defWeights.add("minecraft:end_stone_brick_stairs=6.0");
        defWeights.add("minecraft:stone_stairs=6.0");
        defWeights.add("minecraft:smooth_sandstone_stairs=6.0");
        defWeights.add("minecraft:granite_stairs=6.0");
        defWeights.add("minecraft:andesite_stairs=6.0");
        defWeights.add("minecraft:red_nether_brick_stairs=6.0");
        defWeights.add("minecraft:polished_andesite_stairs=6.0");
        defWeights.add("minecraft:diorite_stairs=6.0");
        defWeights.add("minecraft:cobbled_deepslate_stairs=6.0");
        defWeights.add("minecraft:polished_deepslate_stairs=6.0");
        defWeights.add("minecraft:deepslate_brick_stairs=6.0");
        defWeights.add("minecraft:deepslate_tile_stairs=6.0");
        defWeights.add("minecraft:blackstone_stairs=6.0");
        defWeights.add("minecraft:polished_blackstone_stairs=6.0");
        defWeights.add("minecraft:polished_blackstone_brick_stairs=6.0");
        // Tool weights rise by material: wooden 4, stone 6, iron 8, diamond 10, golden 12,
        // netherite 14, matching the helmet weight of the same material where one exists.
        defWeights.add("minecraft:wooden_shovel=4.0");
        defWeights.add("minecraft:wooden_pickaxe=4.0");
        defWeights.add("minecraft:wooden_axe=4.0");
        defWeights.add("minecraft:wooden_hoe=4.0");
        defWeights.add("minecraft:stone_shovel=6.0");
        defWeights.add("minecraft:stone_pickaxe=6.0");
        defWeights.add("minecraft:stone_axe=6.0");
        defWeights.add("minecraft:stone_hoe=6.0");
        defWeights.add("minecraft:golden_shovel=12.0");
        defWeights.add("minecraft:golden_pickaxe=12.0");
        defWeights.add("minecraft:golden_axe=12.0");
        defWeights.add("minecraft:golden_hoe=12.0");
        defWeights.add("minecraft:iron_shovel=8.0");
        defWeights.add("minecraft:iron_pickaxe=8.0");
        defWeights.add("minecraft:iron_axe=8.0");
        defWeights.add("minecraft:iron_hoe=8.0");
        defWeights.add("minecraft:diamond_shovel=10.0");
        defWeights.add("minecraft:diamond_pickaxe=10.0");
        defWeights.add("minecraft:diamond_axe=10.0");
        defWeights.add("minecraft:diamond_hoe=10.0");
        defWeights.add("minecraft:netherite_shovel=14.0");
        defWeights.add("minecraft:netherite_pickaxe=14.0");
        defWeights.add("minecraft:netherite_axe=14.0");
        defWeights.add("minecraft:netherite_hoe=14.0");
        // Small utility items and ranged weapons share 4.0, the same as wooden tools.
        defWeights.add("minecraft:compass=4.0");
        defWeights.add("minecraft:fishing_rod=4.0");
        defWeights.add("minecraft:clock=4.0");
        defWeights.add("minecraft:spyglass=4.0");
        defWeights.add("minecraft:shears=4.0");
        defWeights.add("minecraft:flint_and_steel=4.0");
        defWeights.add("minecraft:bow=4.0");
        // Swords reuse the tool ladder per material, e.g. iron 8.0 and netherite 14.0.
        defWeights.add("minecraft:wooden_sword=4.0");
        defWeights.add("minecraft:stone_sword=6.0");
        defWeights.add("minecraft:golden_sword=12.0");
        defWeights.add("minecraft:iron_sword=8.0");
        defWeights.add("minecraft:diamond_sword=10.0");
        defWeights.add("minecraft:netherite_sword=14.0");
        // The shield is given 14.0, the same as a netherite sword, well above the other non-armor
        // combat items.
        defWeights.add("minecraft:shield=14.0");
        defWeights.add("minecraft:totem_of_undying=8.0");
        defWeights.add("minecraft:trident=8.0");
        defWeights.add("minecraft:crossbow=4.0");
        defWeights.add("#minecraft:music_discs=4.0");
        defWeights.add("minecraft:bucket=4.0");
        // Wood follows the same shape ratio as stone: planks and logs 4.0, wooden slabs half at
        // 2.0 and wooden stairs three quarters at 3.0.
        defWeights.add("#minecraft:planks=4.0");
        defWeights.add("#minecraft:logs=4.0");
        defWeights.add("#forge:bookshelves=4.0");
        defWeights.add("#minecraft:wooden_slabs=2.0");
        defWeights.add("#minecraft:wooden_stairs=3.0");

        // Runs after every default has been added, so the spec is built with the complete list as
        // its default value.
        initCommon();
        // Registers as a COMMON config under a file name of its own, so these weights live in a
        // separate toml file.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, COMMON_CONFIG, "inventory_weight-weights.toml");
    }

    /**
     * Builds the spec; stringList and COMMON_CONFIG are both assigned here and nowhere else.
     */
    private static void initCommon() {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // Opens the 'general' section and attaches its comment, so the 'weights' key defined next
        // sits under general in the toml.
        builder.comment("General Settings").push("general");

        // Weights
        stringList = builder.defineList("weights", defWeights, validElementPredicate);

        // Closes the 'general' section opened by push; each push needs its pop so the section
        // nesting stays as intended before build.
        builder.pop();
        // Build fixes the definitions into the spec, which init then registers; stringList is the
        // handle to the 'weights' value in this spec.
        COMMON_CONFIG = builder.build();
    }

    /**
     * As a static field with an initializer it is set when the class initializes, before any
     * static method can run, so initCommon can pass it to defineList even though it is declared
     * further down.
     */
    private static Predicate<Object> validElementPredicate = object -> {
        // Rejects null and any non-String element, since instanceof is false for null, and binds
        // the element as string for the checks below.
        if (!(object instanceof String string)) {
            return false;
        }

        // Needed before charAt(0): an empty string would otherwise throw
        // StringIndexOutOfBoundsException instead of being rejected.
        if (string.isEmpty()) {
            return false;
        }

        // Tag entries are accepted without further checks
        if (string.charAt(0) == '#') {
            return true;
        } else {
            // For an entry such as "minecraft:iron_chestplate=16.0", which is not a tag, the whole
            // string goes to pairFromString; a null result means the entry is rejected.
            Pair<String, Double> pair = WeightReader.pairFromString(string);
            // Both conditions must hold: the pair exists and ResourceLocation.m_135830_ returns
            // true for its first element; the second element is not checked here.
            if (pair != null && ResourceLocation.m_135830_(pair.getA())) {
                return true;
            }
        }

        // Reached when pairFromString returned null or the first element failed the
        // ResourceLocation.m_135830_ check.
        return false;
    };

}
