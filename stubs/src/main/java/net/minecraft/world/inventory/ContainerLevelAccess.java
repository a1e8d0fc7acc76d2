// Stand-in for Minecraft's ContainerLevelAccess.
package net.minecraft.world.inventory;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/**
 * Unlike Minecraft, any access built with a null level acts as the empty one.
 */
public record ContainerLevelAccess(Level level, BlockPos pos) {
    public static final ContainerLevelAccess f_39287_ = new ContainerLevelAccess(null, null);

    public static ContainerLevelAccess m_39289_(Level level, BlockPos pos) { return new ContainerLevelAccess(level, pos); }

    public <T> T m_39299_(BiFunction<Level, BlockPos, T> function, T defaultValue) {
        return level == null ? defaultValue : function.apply(level, pos);
    }

    public void m_39292_(BiConsumer<Level, BlockPos> consumer) {
        if (level != null) consumer.accept(level, pos);
    }
}
