// Part of the stand-in host (Forge's launcher is not used here): a java agent that applies the mod's mixins with Mixin.
package host.agent;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import java.io.File;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.Manifest;

public class MixinAgent implements ClassFileTransformer {
    private static final String[] SKIPPED = { "java/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "com/llamalad7/", "org/objectweb/asm/",
            "com/google/", "org/junit/", "org/opentest4j/", "org/apiguardian/", "org/apache/maven/", "host/agent/", "org/slf4j/",
            "com/electronwill/", "io/netty/", "net/jodah/", "org/joml/" };
    /** Mixin's message for every class it failed to transform. */
    public static final List<String> FAILURES = Collections.synchronizedList(new ArrayList<>());
    /** Target class -> the mixins merged into it. */
    public static final Map<String, Set<String>> APPLIED = new ConcurrentHashMap<>();
    /** The mixin configs given to Mixin. */
    public static final Set<String> CONFIGS = new LinkedHashSet<>();
    static IMixinTransformer transformer;
    static final ThreadLocal<ClassLoader> LOADER = new ThreadLocal<>();

    public static boolean transformerMissing() { return transformer == null; }

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        CONFIGS.addAll(configs(args));
        for (String config : CONFIGS) Mixins.addConfiguration(config);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        // The side is fixed to CLIENT here, whereas under Forge it follows the distribution being
        // launched, so server-only mixins are never selected.
        MixinEnvironment.getCurrentEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        // Mixin's transformer is created here and called directly from transform below, where
        // Forge would instead drive it through ModLauncher's launch plugin.
        transformer = MixinService.createTransformer();
        MixinExtrasBootstrap.init();
        inst.addTransformer(new MixinAgent());
    }

    /** The agent's argument, else every MixinConfigs of a jar manifest (as Forge reads it), else the *.mixins.json of class folders. */
    private static Set<String> configs(String args) throws Exception {
        Set<String> found = new LinkedHashSet<>();
        if (args != null && !args.isBlank()) found.addAll(List.of(args.split(",")));
        Enumeration<URL> manifests = ClassLoader.getSystemClassLoader().getResources("META-INF/MANIFEST.MF");
        while (found.isEmpty() && manifests.hasMoreElements()) {
            try (var in = manifests.nextElement().openStream()) {
                String value = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                if (value != null) found.addAll(List.of(value.split(",")));
            }
        }
        for (String entry : found.isEmpty() ? System.getProperty("java.class.path").split(File.pathSeparator) : new String[0]) {
            String[] names = new File(entry).list((dir, name) -> name.endsWith(".mixins.json"));
            if (names != null) found.addAll(List.of(names));
        }
        return found;
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (name == null || loader == null) return null;
        for (String prefix : SKIPPED) if (name.startsWith(prefix)) return null;
        String dotted = name.replace('/', '.');
        LOADER.set(loader);
        try {
            byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
            if (out == bytes) return null;
            recordApplied(dotted, out);
            return out;
        } catch (Throwable t) {
            String message = t + (t.getCause() != null ? " caused by " + t.getCause() : "");
            System.err.println("[mixin] failed to transform " + dotted + ": " + message);
            t.printStackTrace();
            FAILURES.add(message);
            return poisoned(bytes, "Mixin failed on " + dotted + ": " + message);
        } finally {
            MixinService.LOADED.add(dotted);
        }
    }

    /** Notes which mixins were merged into the class: Mixin marks every member it merges with @MixinMerged(mixin = ...). */
    private static void recordApplied(String target, byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE);
        List<List<AnnotationNode>> annotations = new ArrayList<>();
        node.methods.forEach(m -> annotations.add(m.visibleAnnotations));
        node.fields.forEach(f -> annotations.add(f.visibleAnnotations));
        for (List<AnnotationNode> list : annotations) {
            if (list == null) continue;
            for (AnnotationNode a : list)
                if (a.desc.equals("Lorg/spongepowered/asm/mixin/transformer/meta/MixinMerged;"))
                    APPLIED.computeIfAbsent(target, t -> new LinkedHashSet<>()).add((String) a.values.get(a.values.indexOf("mixin") + 1));
        }
    }

    /** The class as it was, but its static initialiser throws the failure, so nothing can use it unchanged. */
    private static byte[] poisoned(byte[] bytes, String message) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, 0);
        if ((node.access & Opcodes.ACC_INTERFACE) != 0) return null;
        MethodNode clinit = node.methods.stream().filter(m -> m.name.equals("<clinit>")).findFirst().orElse(null);
        if (clinit == null) {
            clinit = new MethodNode(Opcodes.ACC_STATIC, "<clinit>", "()V", null, null);
            clinit.instructions.add(new InsnNode(Opcodes.RETURN));
            node.methods.add(clinit);
        }
        clinit.instructions.clear();
        clinit.tryCatchBlocks.clear();
        clinit.localVariables = null;
        InsnList thrower = new InsnList();
        thrower.add(new TypeInsnNode(Opcodes.NEW, "java/lang/IllegalStateException"));
        thrower.add(new InsnNode(Opcodes.DUP));
        thrower.add(new LdcInsnNode(message));
        thrower.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, "java/lang/IllegalStateException", "<init>", "(Ljava/lang/String;)V"));
        thrower.add(new InsnNode(Opcodes.ATHROW));
        clinit.instructions.insert(thrower);
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        node.accept(writer);
        return writer.toByteArray();
    }
}
