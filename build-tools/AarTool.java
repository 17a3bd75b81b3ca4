/*
 * Prepares Android libraries for a plain Java build, driven by key=value arguments held in the
 * shared opt map that every method reads. main unpacks each main AAR once, copies its jars into
 * both class directories, and gathers each non-empty res directory and the manifest package of
 * each AAR with a non-empty R.txt. Test-only AARs add classes alone. link turns those res
 * directories and the app's res into the APK and a merged R.txt, which writeRClasses must read
 * afterwards; writeTestConfig runs last.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Puts the AAR dependencies to work for a Maven build:
 * - their classes go to the output directories (and a copy for kotlinc, which cannot read library
 *   classes from its own output directory);
 * - their res and the app's res are linked by aapt2 into one resources APK;
 * - R classes are written for the app package and for each AAR package;
 * - Robolectric's test_config.properties names the APK, manifest and package.
 * Usage: java AarTool.java key=value... (keys: see the fields read in main).
 */
public class AarTool {
    static Map<String, String> opt = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Splits at the first '=', so a value may itself contain '='; a repeated key keeps its
        // last value.
        for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
        Path work = Paths.get(opt.get("work"));
        List<Path> mainAars = readList(Paths.get(opt.get("mainList")));
        List<Path> testAars = readList(Paths.get(opt.get("testList")));
        // Overlap is decided by Path equality, so an AAR listed for both scopes is unpacked and
        // copied only as a main dependency.
        testAars.removeAll(mainAars);

        List<Path> resDirs = new ArrayList<>();
        List<Path> rTxts = new ArrayList<>();
        Map<Path, String> pkgOf = new LinkedHashMap<>();
        for (Path aar : mainAars) {
            Path dir = unpack(aar, work.resolve("main"));
            extractClasses(dir, Paths.get(opt.get("classes")), Paths.get(opt.get("kotlinClasses")), false);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res))
                try (Stream<Path> s = Files.list(res)) { if (s.findAny().isPresent()) resDirs.add(res); }
            Path rtxt = dir.resolve("R.txt");
            // Only AARs whose R.txt has content can get their own R class. The package is null
            // when the manifest has no package attribute, and writeRClasses then skips that entry.
            if (Files.isRegularFile(rtxt) && Files.size(rtxt) > 0) pkgOf.put(rtxt, manifestPackage(dir.resolve("AndroidManifest.xml")));
        }
        for (Path aar : testAars) {
            Path dir = unpack(aar, work.resolve("test"));
            extractClasses(dir, Paths.get(opt.get("testClasses")), Paths.get(opt.get("kotlinTestClasses")), true);
        }
        link(work, resDirs);
        writeRClasses(work.resolve("R.txt"), pkgOf);
        writeTestConfig();
    }

    static List<Path> readList(Path list) throws IOException {
        // Takes the run of non-space characters from the first '/' up to .aar, e.g.
        // 'g:a:aar:1.0:compile:/r/a-1.0.aar' gives /r/a-1.0.aar; lines without a match are ignored
        // and a missing list file gives an empty list.
        Pattern p = Pattern.compile("(/\\S+\\.aar)");
        List<Path> out = new ArrayList<>();
        if (!Files.exists(list)) return out;
        for (String line : Files.readAllLines(list)) {
            Matcher m = p.matcher(line);
            if (m.find()) out.add(Paths.get(m.group(1)));
        }
        return out;
    }

    static Path unpack(Path aar, Path base) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = base.resolve(name);
        Path stamp = dir.resolve(".stamp");
        // Only the stamp's existence is checked, and it is written after a full unzip, so an
        // interrupted unpack is cleared and redone next run. The directory name is the file name
        // alone, so two AARs with one file name share it.
        if (Files.exists(stamp)) return dir;
        deleteTree(dir);
        unzip(Files.newInputStream(aar), dir, n -> true);
        Files.writeString(stamp, aar.toString());
        return dir;
    }

    static void extractClasses(Path dir, Path classes, Path kotlinClasses, boolean dropKotlinModules) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add); }
        for (Path jar : jars) {
            // Each jar is read twice: the classes copy drops all of META-INF, while the kotlinc
            // copy keeps it and drops only .kotlin_module files for test AARs. Later jars
            // overwrite same-named entries.
            unzip(Files.newInputStream(jar), classes, n -> !n.startsWith("META-INF/"));
            unzip(Files.newInputStream(jar), kotlinClasses, n -> !(dropKotlinModules && n.endsWith(".kotlin_module")));
        }
    }

    interface NameFilter { boolean keep(String name); }

    static void unzip(InputStream raw, Path dir, NameFilter filter) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(raw))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.keep(e.getName())) continue;
                // Entries whose normalized path leaves dir, such as ../x, are skipped; directories
                // are made from each file's parent, so directory entries need no handling.
                Path f = dir.resolve(e.getName()).normalize();
                if (!f.startsWith(dir)) continue;
                Files.createDirectories(f.getParent());
                Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void link(Path work, List<Path> resDirs) throws Exception {
        Path flat = work.resolve("flat");
        Files.createDirectories(flat);
        // With --auto-add-overlay every -R input may add new resources and later inputs override
        // earlier ones, so app.zip, added last, wins over library values.
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "--auto-add-overlay",
            "--manifest", opt.get("manifest"), "-I", opt.get("frameworkRes")));
        for (Path res : resDirs) {
            Path zip = flat.resolve(res.getParent().getFileName() + ".zip");
            // A library's compiled zip is reused as long as it exists, keyed by the unpacked
            // directory name.
            if (!Files.exists(zip)) run(List.of("aapt2", "compile", "--dir", res.toString(), "-o", zip.toString()));
            cmd.add("-R"); cmd.add(zip.toString());
        }
        Path app = flat.resolve("app.zip");
        // The app's res is recompiled every run; deleting first keeps a failed compile from
        // leaving an old app.zip to be linked.
        Files.deleteIfExists(app);
        run(List.of("aapt2", "compile", "--dir", opt.get("res"), "-o", app.toString()));
        cmd.add("-R"); cmd.add(app.toString());
        if (Files.isDirectory(Paths.get(opt.get("assets")))) { cmd.add("-A"); cmd.add(opt.get("assets")); }
        if (opt.containsKey("stableIds") && Files.exists(Paths.get(opt.get("stableIds")))) { cmd.add("--stable-ids"); cmd.add(opt.get("stableIds")); }
        Path scratch = work.resolve("aapt-r");
        deleteTree(scratch);
        Files.createDirectories(scratch);
        cmd.addAll(List.of("-o", opt.get("apk"), "--java", scratch.toString(),
            "--output-text-symbols", work.resolve("R.txt").toString()));
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        run(cmd);
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    /** One R.txt line: "int type name value" or "int[] styleable name { v, ... }". */
    record Sym(String javaType, String type, String name, String value) {}

    static Map<String, Sym> readSymbols(Path rtxt) throws IOException {
        Map<String, Sym> out = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // Limit 4 keeps a styleable array whole: 'int[] styleable Foo { 0x1, 0x2 }' gives
            // value '{ 0x1, 0x2 }', which writeR emits as an array initializer. Shorter lines are
            // dropped; a repeated type/name keeps its first position but its last value.
            String[] p = line.split(" ", 4);
            if (p.length == 4) out.put(p[1] + "/" + p[2], new Sym(p[0], p[1], p[2], p[3]));
        }
        return out;
    }

    static void writeRClasses(Path merged, Map<Path, String> pkgOf) throws IOException {
        Path out = Paths.get(opt.get("rOut"));
        deleteTree(out);
        Map<String, Sym> all = readSymbols(merged);
        Set<String> inSources = rClassesInSources();
        writeR(out, opt.get("package"), all.values());
        Map<String, Set<String>> perPackage = new TreeMap<>();
        for (Map.Entry<Path, String> e : pkgOf.entrySet()) {
            // Skips packages that are null, equal to the app's own, or already have an R.java in
            // the sources; AARs sharing a package merge their names into one set.
            if (e.getValue() == null || e.getValue().equals(opt.get("package")) || inSources.contains(e.getValue())) continue;
            perPackage.computeIfAbsent(e.getValue(), k -> new LinkedHashSet<>()).addAll(readSymbols(e.getKey()).keySet());
        }
        for (Map.Entry<String, Set<String>> e : perPackage.entrySet()) {
            // Values come from the merged R.txt, not the AAR's own, so each library constant
            // equals the id in the linked APK; names missing from the merged table are dropped.
            List<Sym> syms = e.getValue().stream().map(all::get).filter(Objects::nonNull).collect(Collectors.toList());
            writeR(out, e.getKey(), syms);
        }
    }

    static Set<String> rClassesInSources() throws IOException {
        Set<String> pkgs = new HashSet<>();
        for (String root : opt.getOrDefault("sources", "").split(",")) {
            Path r = Paths.get(root);
            if (root.isEmpty() || !Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                s.filter(f -> f.getFileName().toString().equals("R.java"))
                 .forEach(f -> pkgs.add(r.relativize(f.getParent()).toString().replace(File.separatorChar, '.')));
            }
        }
        return pkgs;
    }

    static void writeR(Path out, String pkg, Collection<Sym> syms) throws IOException {
        Map<String, List<Sym>> byType = new TreeMap<>();
        for (Sym s : syms) byType.computeIfAbsent(s.type(), k -> new ArrayList<>()).add(s);
        StringBuilder sb = new StringBuilder("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, List<Sym>> t : byType.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (Sym s : t.getValue()) {
                if (s.javaType().equals("int[]"))
                    sb.append("    public static final int[] ").append(s.name()).append(" = ").append(s.value()).append(";\n");
                else
                    sb.append("    public static final int ").append(s.name()).append(" = ").append(s.value()).append(";\n");
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        Path f = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
    }

    static void writeTestConfig() throws IOException {
        // Placed in the test class output so it is found on the test classpath under
        // com/android/tools; absolute paths resolve from any working directory.
        Path f = Paths.get(opt.get("testClasses")).resolve("com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Files.writeString(f, "android_resource_apk=" + Paths.get(opt.get("apk")).toAbsolutePath() + "\n"
            + "android_merged_manifest=" + Paths.get(opt.get("manifest")).toAbsolutePath() + "\n"
            + "android_custom_package=" + opt.get("package") + "\n");
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each directory is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
