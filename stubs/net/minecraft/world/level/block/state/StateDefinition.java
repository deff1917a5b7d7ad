// Stand-in for Minecraft's state definition.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final List<BlockState> states = new ArrayList<>();

    private StateDefinition(Block block, List<Property<?>> properties) {
        states.add(new BlockState(block, Map.of()));
        for (Property<?> property : properties) {
            List<BlockState> next = new ArrayList<>();
            for (BlockState state : states) {
                for (Comparable<?> value : property.getPossibleValues()) {
                    Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(state.values());
                    values.put(property, value);
                    next.add(new BlockState(block, values));
                }
            }
            states.clear();
            states.addAll(next);
        }
    }

    public List<BlockState> getPossibleStates() { return states; }

    public static class Builder<O, S> {
        private final Block block;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(Block block) { this.block = block; }

        /**
         * Duplicate properties are accepted here, unlike Minecraft, which throws on a repeated
         * name.
         */
        public Builder<O, S> m_61104_(Property<?>... added) { properties.addAll(List.of(added)); return this; }

        public StateDefinition<O, S> create() { return new StateDefinition<>(block, properties); }
    }
}
