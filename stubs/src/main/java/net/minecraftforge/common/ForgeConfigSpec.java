// Stand-in for Forge's ForgeConfigSpec (the game is not rebuilt here): only what Simple Difficulty calls, plus the reading and
// correcting of a night-config file that FML does with it.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
        values.forEach(v -> v.spec = this);
    }

    public List<ConfigValue<?>> getValues() { return values; }

    public void setConfig(CommentedConfig config) { this.config = config; }

    /** Puts in every missing or refused value (default; a number out of its range, the nearest bound; a list, without its refused entries)
     *  and every comment, drops keys the spec does not know; true when something changed. */
    public boolean correct(CommentedConfig cfg) {
        // Only top-level keys are checked, since every path is one key here; the game's spec
        // splits paths on dots into nested sections and corrects each level.
        boolean changed = cfg.valueMap().keySet().removeIf(k -> values.stream().noneMatch(v -> v.path.equals(k)));
        for (ConfigValue<?> v : values) {
            List<String> path = List.of(v.path);
            Object raw = cfg.get(path);
            Object fixed = v.correct.apply(raw);
            if (fixed != raw) {
                cfg.set(path, fixed);
                changed = true;
            }
            if (!v.comment.equals(cfg.getComment(path))) {
                cfg.setComment(path, v.comment);
                changed = true;
            }
        }
        return changed;
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment = "";

        public Builder comment(String text) {
            comment = text;
            return this;
        }

        private <V extends ConfigValue<?>> V add(V value, String extra) {
            value.comment = comment + extra;
            comment = "";
            values.add(value);
            return value;
        }

        public BooleanValue define(String path, boolean def) {
            return add(new BooleanValue(path, def, raw -> raw instanceof Boolean ? raw : def), "");
        }

        public IntValue defineInRange(String path, int def, int min, int max) {
            return add(new IntValue(path, def, raw -> !(raw instanceof Integer i) ? def : i < min ? min : i > max ? max : raw),
                    "\nRange: " + min + " ~ " + max);
        }

        public DoubleValue defineInRange(String path, double def, double min, double max) {
            return add(new DoubleValue(path, def, raw -> !(raw instanceof Number n) ? def : n.doubleValue() < min ? min : n.doubleValue() > max ? max : raw),
                    "\nRange: " + min + " ~ " + max);
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> def, Predicate<Object> validator) {
            return add(new ConfigValue<List<? extends T>>(path, def, raw -> {
                if (!(raw instanceof List<?> list)) return new ArrayList<>(def);
                if (list.stream().allMatch(validator)) return raw;
                return new ArrayList<>(list.stream().filter(validator).toList());
            }), "");
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(new ArrayList<>(values));
        }
    }

    public static class ConfigValue<T> {
        private final String path;
        private final T def;
        private final Function<Object, Object> correct;
        String comment;
        ForgeConfigSpec spec;

        ConfigValue(String path, T def, Function<Object, Object> correct) {
            this.path = path;
            this.def = def;
            this.correct = correct;
        }

        public String getPath() { return path; }

        public T getDefault() { return def; }

        private T unloaded;

        /** The file's value; a spec that no file was loaded for (another mod's) answers its default or what set() gave it. */
        @SuppressWarnings("unchecked")
        public T get() {
            if (spec == null || spec.config == null) return unloaded != null ? unloaded : def;
            return (T) spec.config.get(List.of(path));
        }

        public void set(T value) {
            if (spec == null || spec.config == null) unloaded = value;
            else spec.config.set(List.of(path), value);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, Boolean def, Function<Object, Object> correct) { super(path, def, correct); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, Integer def, Function<Object, Object> correct) { super(path, def, correct); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String path, Double def, Function<Object, Object> correct) { super(path, def, correct); }

        @Override
        public Double get() { return ((Number) (Object) super.get()).doubleValue(); }
    }
}
