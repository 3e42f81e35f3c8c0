// Stand-in for Forge's ForgeConfigSpec, on a TOML file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    // Missing or mistyped values take their default, numbers out of range their nearest bound.
    public void load(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().sync().build()) {
            config.load();
            for (ConfigValue<?> option : values) {
                option.value = option.correct.apply(config.get(option.path));
                // Every value and its comment is written back on each load; Forge saves only when
                // a value needed correcting.
                config.set(option.path, option.value);
                config.setComment(option.path, option.comment);
            }
            config.save();
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(), path, raw -> raw instanceof Boolean ? raw : defaultValue);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(), path, raw -> raw instanceof Integer || raw instanceof Long
                    ? (int) Math.max(min, Math.min(max, ((Number) raw).longValue())) : defaultValue);
        }

        private <V extends ConfigValue<?>> V add(V option, String path, Function<Object, Object> correct) {
            option.path = path;
            // The comment stays on every later value until comment is called again, while Forge
            // clears it after each define.
            option.comment = comment;
            option.correct = correct;
            values.add(option);
            return option;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values));
        }
    }

    public static class ConfigValue<T> {
        String path;
        String comment;
        Function<Object, Object> correct;
        Object value;

        @SuppressWarnings("unchecked")
        public T get() {
            // Gives null before the first load, where Forge throws.
            return (T) value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class IntValue extends ConfigValue<Integer> {
    }
}
