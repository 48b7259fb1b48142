/*
 * Defines a held item that is drawn like a bow for a configured time and then, on the server,
 * teleports the player to their respawn point. use only starts the draw, and finishUsingItem hands
 * off to performUsage once the draw ends. performUsage applies cooldowns, then checks the
 * dimension, the spawn point and the XP cost, and only after those pass does it move the player
 * and apply wear, damage, sound and particles. canRespawnIn checks the spawn block and may spend a
 * respawn anchor charge.
 */
package net.talrelin.magicmirror.items;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RespawnAnchorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.talrelin.magicmirror.Config;
import net.talrelin.magicmirror.MagicMirror;
import net.talrelin.magicmirror.SharedConstants;

import org.jetbrains.annotations.NotNull;
import org.jspecify.annotations.NonNull;

public class MagicMirrorItem extends Item {

    public MagicMirrorItem(Properties props) {
        super(props);
    }

    @Override
    public int getUseDuration(@NonNull ItemStack itemStack, @NonNull LivingEntity livingEntity) {
        // Treats USAGE_DELAY as milliseconds and turns it into ticks of 50 ms with integer
        // division. For example, 1000 gives 20 ticks and anything below 50 gives 0.
        return Config.USAGE_DELAY / 50;
    }

    @NotNull
    @Override
    public ItemUseAnimation getUseAnimation(@NonNull ItemStack itemStack) {
        return ItemUseAnimation.BOW;
    }

    @NotNull
    @Override
    public InteractionResult use(@NonNull Level level, Player player, @NonNull InteractionHand interactionHand) {
        // Only starts the draw, and the teleport waits for finishUsingItem.
        player.startUsingItem(interactionHand);
        return InteractionResult.CONSUME;
    }

    @Override
    public @NonNull ItemStack finishUsingItem(@NonNull ItemStack itemStack, Level level, @NonNull LivingEntity livingEntity) {
        // The client side and non-player users get no effect. The stack is returned as it is,
        // since wear is applied in performUsage.
        if (!level.isClientSide() && livingEntity instanceof ServerPlayer serverPlayer) performUsage((ServerLevel) level, serverPlayer, itemStack);
        return itemStack;
    }

    private void performUsage(ServerLevel world, ServerPlayer user, ItemStack mirror) {
        ServerLevel overworld = world.getServer().overworld();
        ServerPlayer.RespawnConfig respawnConfig = user.getRespawnConfig();
        // A player with no respawn point has a null config, so both values stay null and the use
        // is rejected below.
        BlockPos spawnPos = respawnConfig == null ? null : respawnConfig.respawnData().pos();
        ServerLevel spawnWorld = respawnConfig == null ? null : world.getServer().getLevel(respawnConfig.respawnData().dimension());
        // Cooldowns start before any check, so a refused attempt still locks both mirrors.
        user.getCooldowns().addCooldown(Identifier.fromNamespaceAndPath(SharedConstants.MOD_ID, "magic_mirror"), Config.MAGIC_MIRROR_COOLDOWN);
        user.getCooldowns().addCooldown(Identifier.fromNamespaceAndPath(SharedConstants.MOD_ID, "ice_mirror"), Config.MAGIC_MIRROR_COOLDOWN);
        if (!Config.CAN_USE_IN_OTHER_DIMENSIONS && world != overworld) {user.sendSystemMessage(Component.translatable("item.magicmirror.spawn.denied_dimension"), true); return;}
        // canRespawnIn spends an anchor charge, so it runs only when the levels cover the cost.
        if (spawnPos == null || spawnWorld == null || (user.experienceLevel >= Config.COST_IN_XP_LEVELS && !canRespawnIn(spawnPos, spawnWorld))) {user.sendSystemMessage(Component.translatable("block.minecraft.spawn.not_valid"), true); return;}
        // With a cost of 3 at level 2, canRespawnIn is skipped above and the use ends here.
        if (user.experienceLevel < Config.COST_IN_XP_LEVELS) {user.sendSystemMessage(Component.translatable("item.magicmirror.spawn.not_enough_xp"), true); return;}
        user.setExperienceLevels(user.experienceLevel - Config.COST_IN_XP_LEVELS);
        // Aims at the centre of the block above the spawn position, e.g. (10, 64, -5) gives (10.5,
        // 65.5, -4.5).
        Vec3 teleportTarget = Vec3.atCenterOf(spawnPos.above());
        // The empty relative set makes the coordinates absolute, while the current yaw and pitch
        // are kept.
        user.teleportTo(spawnWorld, teleportTarget.x, teleportTarget.y, teleportTarget.z, Set.of(), user.getYRot(), user.getXRot(), false);
        // When ITEM_DURABILITY is 0 the mirror cannot be damaged, so this changes nothing.
        mirror.hurtAndBreak(Config.ITEM_DAMAGE, user, EquipmentSlot.MAINHAND);
        // The damage is dealt in the destination level, after the move.
        user.hurtServer(spawnWorld, user.damageSources().magic(), Config.DAMAGE_AFTER_USE);
        spawnWorld.playSound(null, user.blockPosition(), MagicMirror.USE_SOUND, SoundSource.PLAYERS, 0.5f, 1.0f);
        // Only this player receives the 100 particles, spread 0.2 on each axis around the arrival
        // point.
        spawnWorld.sendParticles(user, ParticleTypes.END_ROD, true, false, teleportTarget.x, teleportTarget.y, teleportTarget.z, 100, 0.2, 0.2, 0.2, 0.2);
    }

    private boolean canRespawnIn(BlockPos respawnPos, ServerLevel world) {
        BlockState blockState = world.getBlockState(respawnPos);
        BlockState uState = world.getBlockState(respawnPos.above());
        Block block = blockState.getBlock();
        if (block instanceof RespawnAnchorBlock) {
            // A charged anchor spends one charge per use
            int charges = blockState.getValue(RespawnAnchorBlock.CHARGE);
            if (charges > 0) {
                // Flag 3 updates neighbours and sends the lowered charge to clients.
                world.setBlock(respawnPos, blockState.setValue(RespawnAnchorBlock.CHARGE, charges - 1), 3);
                return true;
            }
            else return false;
        } return block instanceof BedBlock || !blockState.isCollisionShapeFullBlock(world, respawnPos) && !uState.isCollisionShapeFullBlock(world, respawnPos.above());
    }

}
