import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * The Android part of the Maven build, as one JDK program (run by exec-maven-plugin in generate-sources).
 *
 * <pre>
 * java src/build/AarPrep.java build basedir=. aapt=aapt framework=FRAMEWORK.apk extraPackages=a,b
 *     1. copies src/main/java minus the exclude list of pom.xml (property app.excludes), plus stubs/java,
 *        to target/generated-sources/app (only changed files are written);
 *     2. explodes each AAR of target/aar-files/{main,test} into target/aar/NAME once, rewrites aapt2-only
 *        syntax in its res, and extracts its classes into target/classes (test AARs: target/test-classes);
 *     3. builds target/android-stub.apk (API 30-35 framework resources) from src/build/android-stub;
 *     4. checks that res/values/public.xml and ids.xml are up to date (see "pin");
 *     5. runs aapt (skipped when no input changed), swaps the anim/attr type ids when anim is pinned at
 *        0x7f01, and writes R classes from R.txt to target/generated-sources/r;
 *     6. writes com/android/tools/test_config.properties for Robolectric.
 * java src/build/AarPrep.java pin
 *     regenerates src/main/res/values/public.xml and ids.xml from the holder classes in src/main/java
 *     and the resources defined in src/main/res.
 * </pre>
 */
public class AarPrep {
    static Path base, target;
    static String aapt = "aapt", framework = "/usr/share/android-framework-res/framework-res.apk";
    static final String PKG = "com.zentavex.mailbox";

    public static void main(String[] args) throws Exception {
        String mode = "build";
        Map<String, String> opt = new HashMap<>();
        for (String a : args) {
            int i = a.indexOf('=');
            if (i < 0) mode = a; else opt.put(a.substring(0, i), a.substring(i + 1));
        }
        base = Path.of(opt.getOrDefault("basedir", ".")).toAbsolutePath().normalize();
        target = base.resolve("target");
        aapt = opt.getOrDefault("aapt", aapt);
        framework = opt.getOrDefault("framework", framework);
        try {
            switch (mode) {
                case "pin" -> Pins.write();
                case "build" -> build(opt);
                default -> throw new Fail("unknown mode " + mode + " (build | pin)");
            }
        } catch (Fail f) {
            System.err.println("[AarPrep] ERROR: " + f.getMessage());
            System.exit(1);
        }
    }

    static class Fail extends Exception {
        Fail(String m) { super(m); }
    }

    static void log(String s) { System.out.println("[AarPrep] " + s); }

    static void build(Map<String, String> opt) throws Exception {
        long t0 = System.currentTimeMillis();
        Pins.check();
        Set<String> srcPackages = Sources.sync();
        if (Sources.removed > 0) {
            // classes of sources that left the build would linger in target/classes: start it afresh
            deleteTree(target.resolve("classes"));
            log("sources left the build: target/classes emptied");
        }
        List<Aar> aars = Aars.explode("main", target.resolve("classes"));
        Aars.explode("test", target.resolve("test-classes"));
        Set<String> extra = new TreeSet<>();
        for (String p : opt.getOrDefault("extraPackages", "").split(",")) if (!p.isBlank()) extra.add(p.trim());
        extra.addAll(srcPackages);
        extra.remove(PKG);
        for (Aar a : aars) extra.remove(a.pkg);
        extra.remove("android");
        Res.run(aars, extra);
        writeTestConfig();
        log("done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    // ------------------------------------------------------------------------------------------ sources
    static class Sources {
        static final Pattern EXCLUDES = Pattern.compile("<app\\.excludes>(.*?)</app\\.excludes>", Pattern.DOTALL);
        static final Pattern R_IMPORT = Pattern.compile("(?m)^\\s*import\\s+([a-z][\\w]*(?:\\.[a-z]\\w*)*)\\.R(?:\\.\\w+)*\\s*;?\\s*$");
        static final Pattern R_QUALIFIED = Pattern.compile("(?<![\\w.])((?:[a-z]\\w*\\.)+)R\\.[a-z]+\\.");
        static final Pattern R_PLAIN = Pattern.compile("(?<![\\w.])R\\.[a-z]+\\.\\w");
        static final Pattern PACKAGE = Pattern.compile("(?m)^\\s*package\\s+([\\w.]+)");

        static int removed;

        static List<String> excludes() throws IOException {
            Matcher m = EXCLUDES.matcher(Files.readString(base.resolve("pom.xml")));
            List<String> out = new ArrayList<>();
            if (!m.find()) return out;
            for (String l : m.group(1).split("\n")) {
                l = l.trim();
                if (!l.isEmpty() && !l.startsWith("#")) out.add(l);
            }
            return out;
        }

        /** Copies the sources to compile into target/generated-sources/app; returns packages whose R they use. */
        static Set<String> sync() throws Exception {
            Path out = target.resolve("generated-sources/app");
            List<String> globs = excludes();
            List<PathMatcher> matchers = new ArrayList<>();
            for (String g : globs) matchers.add(FileSystems.getDefault().getPathMatcher("glob:" + g));
            int[] used = new int[globs.size()];
            Map<String, Path> files = new TreeMap<>();
            int excluded = 0;
            Path main = base.resolve("src/main/java");
            for (Path p : walk(main)) {
                Path rel = main.relativize(p);
                boolean ex = false;
                for (int i = 0; i < matchers.size(); i++)
                    if (matchers.get(i).matches(rel)) { used[i]++; ex = true; }
                if (ex) excluded++; else files.put(rel.toString(), p);
            }
            Path stubs = base.resolve("stubs/java");
            for (Path p : walk(stubs)) {
                if (p.getFileName().toString().startsWith(".")) continue;
                String rel = stubs.relativize(p).toString();
                if (files.put(rel, p) != null) throw new Fail("stubs/java/" + rel + " has the same path as a file of src/main/java");
            }
            for (int i = 0; i < globs.size(); i++)
                if (used[i] == 0) log("warning: exclude line matches no file: " + globs.get(i));
            int written = 0;
            Set<String> rPackages = new TreeSet<>();
            for (Map.Entry<String, Path> e : files.entrySet()) {
                byte[] data = Files.readAllBytes(e.getValue());
                Path d = out.resolve(e.getKey());
                if (!Files.exists(d) || !Arrays.equals(data, Files.readAllBytes(d))) {
                    Files.createDirectories(d.getParent());
                    Files.write(d, data);
                    written++;
                }
                if (e.getKey().endsWith(".java") || e.getKey().endsWith(".kt")) rPackages.addAll(rPackagesOf(new String(data, StandardCharsets.UTF_8)));
            }
            removed = 0;
            if (Files.isDirectory(out))
                for (Path p : walk(out))
                    if (!files.containsKey(out.relativize(p).toString())) { Files.delete(p); removed++; }
            log("sources: " + files.size() + " compiled, " + excluded + " excluded, " + written + " written, " + removed + " removed");
            return rPackages;
        }

        static Set<String> rPackagesOf(String src) {
            Set<String> s = new HashSet<>();
            String code = Pins.stripComments(src);
            Matcher m = R_IMPORT.matcher(code);
            boolean imported = false;
            while (m.find()) { s.add(m.group(1)); if (m.group(0).trim().matches("import\\s+[\\w.]+\\.R\\s*;?")) imported = true; }
            m = R_QUALIFIED.matcher(code);
            while (m.find()) s.add(m.group(1).substring(0, m.group(1).length() - 1));
            if (!imported && R_PLAIN.matcher(code).find()) {
                Matcher pm = PACKAGE.matcher(code);
                if (pm.find()) s.add(pm.group(1));
            }
            s.remove("android");
            return s;
        }
    }

    // ------------------------------------------------------------------------------------------ AARs
    record Aar(String name, Path dir, String pkg) {}

    static class Aars {
        static List<Aar> explode(String scope, Path classesOut) throws Exception {
            Path src = target.resolve("aar-files").resolve(scope);
            List<Aar> out = new ArrayList<>();
            if (!Files.isDirectory(src)) return out;
            List<Path> files;
            try (Stream<Path> s = Files.list(src)) { files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
            int fresh = 0;
            for (Path f : files) {
                String name = f.getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = target.resolve("aar").resolve(name);
                String stamp = Files.size(f) + ":" + Files.getLastModifiedTime(f).toMillis();
                Path stampFile = dir.resolve(".exploded");
                if (!Files.exists(stampFile) || !Files.readString(stampFile).equals(stamp)) {
                    deleteTree(dir);
                    unzip(f, dir);
                    Aapt2Syntax.rewrite(dir.resolve("res"));
                    Files.writeString(stampFile, stamp);
                    Files.deleteIfExists(classesOut.resolve(".aar-" + name));
                    fresh++;
                }
                Path cstamp = classesOut.resolve(".aar-" + name);
                if (!Files.exists(cstamp)) {
                    Files.createDirectories(classesOut);
                    List<Path> jars = new ArrayList<>();
                    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                    if (Files.isDirectory(dir.resolve("libs")))
                        for (Path j : walk(dir.resolve("libs"))) if (j.toString().endsWith(".jar")) jars.add(j);
                    for (Path j : jars) extractClasses(j, classesOut);
                    Files.writeString(cstamp, "");
                }
                String pkg = null;
                Path man = dir.resolve("AndroidManifest.xml");
                if (Files.exists(man)) {
                    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(man));
                    if (m.find()) pkg = m.group(1);
                }
                out.add(new Aar(name, dir, pkg));
            }
            log(scope + " AARs: " + files.size() + " (" + fresh + " exploded now)");
            return out;
        }

        static void extractClasses(Path jar, Path outDir) throws IOException {
            try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")
                            || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                    Path d = outDir.resolve(n).normalize();
                    if (!d.startsWith(outDir)) continue;
                    Files.createDirectories(d.getParent());
                    Files.copy(z, d, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** aapt v1 does not know some aapt2 syntax that newer AARs use in their res; rewrites it in place. */
    static class Aapt2Syntax {
        static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        static final Pattern ID_EMPTY = Pattern.compile("<id(\\s[^>]*?)/>");
        static final Pattern ID_PAIR = Pattern.compile("<id(\\s[^>]*?)>\\s*</id>");
        static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen(\\s+name=\"[^\"]+\")\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
        static final Pattern ATTR = Pattern.compile("<attr\\b[^>]*>");

        static void rewrite(Path res) throws IOException {
            if (!Files.isDirectory(res)) return;
            List<Path> xml = new ArrayList<>();
            for (Path p : walk(res)) if (p.toString().endsWith(".xml")) xml.add(p);
            Map<String, String> macros = new HashMap<>();
            for (Path p : xml) {
                if (!p.getParent().getFileName().toString().startsWith("values")) continue;
                Matcher m = MACRO.matcher(Files.readString(p));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
            for (Path p : xml) {
                String s = Files.readString(p), o = s;
                if (p.getParent().getFileName().toString().startsWith("values")) {
                    s = MACRO.matcher(s).replaceAll("");
                    s = ID_EMPTY.matcher(s).replaceAll("<item type=\"id\"$1/>");
                    s = ID_PAIR.matcher(s).replaceAll("<item type=\"id\"$1/>");
                    s = DIMEN_FRACTION.matcher(s).replaceAll("<item type=\"dimen\" format=\"fraction\"$1>$2</item>");
                    s = ATTR.matcher(s).replaceAll(r -> Matcher.quoteReplacement(r.group().contains("name=\"android:")
                            ? r.group().replaceAll("\\s+format=\"[^\"]*\"", "") : r.group()));
                }
                if (!macros.isEmpty() && s.contains("@macro/")) {
                    for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
                        Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(s);
                        StringBuilder sb = new StringBuilder();
                        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
                        m.appendTail(sb);
                        s = sb.toString();
                    }
                }
                if (!s.equals(o)) Files.writeString(p, s);
            }
        }
    }

    // ------------------------------------------------------------------------------------------ resources
    static class Res {
        static final Set<String> NOISE = Set.of("entry count inconsistent", "has no default translation");

        static void run(List<Aar> aars, Set<String> extra) throws Exception {
            Path stubApk = target.resolve("android-stub.apk");
            Path stubDir = base.resolve("src/build/android-stub");
            Path manifest = base.resolve("src/main/AndroidManifest.xml");
            Path appRes = base.resolve("src/main/res");
            Path assets = base.resolve("src/main/assets");
            Path ap = target.resolve("resources.ap_");
            Path rOut = target.resolve("generated-sources/r");
            Map<String, Set<String>> used = Pins.codeReferences();

            // fingerprint of every input; aapt and the R classes are skipped when it is unchanged
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            for (Path root : List.of(appRes, assets, stubDir, manifest, base.resolve("src/build/AarPrep.java")))
                for (Path p : Files.isDirectory(root) ? walk(root) : (Files.exists(root) ? List.of(root) : List.<Path>of()))
                    md.update((p + ":" + Files.size(p) + ":" + Files.getLastModifiedTime(p).toMillis() + "\n").getBytes());
            for (Aar a : aars) md.update((a.name + ":" + Files.readString(a.dir.resolve(".exploded")) + "\n").getBytes());
            md.update((extra + "\n" + used + "\n" + aapt + framework).getBytes());
            String fp = hex(md.digest());
            Path stamp = target.resolve("aapt.stamp");
            if (Files.exists(stamp) && Files.readString(stamp).equals(fp) && Files.exists(ap) && Files.isDirectory(rOut)) {
                log("resources unchanged: aapt skipped");
                return;
            }
            Files.deleteIfExists(stamp);

            // 1. the API 30-35 framework stub
            run(List.of(aapt, "package", "-f", "-x", "-M", stubDir.resolve("AndroidManifest.xml").toString(),
                    "-S", stubDir.resolve("res").toString(), "-F", stubApk.toString()));

            // 2. app res copy: the anim/attr type swap when some type other than attr is pinned at 0x01
            Path res2 = target.resolve("app-res");
            deleteTree(res2);
            int swapWith = 0;
            if (Files.isDirectory(appRes)) {
                for (Path p : walk(appRes)) {
                    Path d = res2.resolve(appRes.relativize(p).toString());
                    Files.createDirectories(d.getParent());
                    Files.copy(p, d);
                }
                Path pub = res2.resolve("values/public.xml");
                if (Files.exists(pub)) {
                    String s = Files.readString(pub);
                    Matcher m = Pattern.compile("<public\\s+type=\"(\\w+)\"[^>]*id=\"0x7f([0-9a-fA-F]{2})").matcher(s);
                    Map<Integer, String> typeOf = new HashMap<>();
                    while (m.find()) typeOf.put(Integer.parseInt(m.group(2), 16), m.group(1));
                    String t1 = typeOf.get(1);
                    if (t1 != null && !t1.equals("attr")) {
                        swapWith = typeOf.entrySet().stream().filter(e -> e.getValue().equals("attr")).map(Map.Entry::getKey).findFirst().orElse(0);
                        if (swapWith == 0) for (swapWith = 2; typeOf.containsKey(swapWith); swapWith++) ;
                        String tt = String.format("%02x", swapWith);
                        s = Pattern.compile("(<public\\s+type=\"" + t1 + "\"[^>]*id=\"0x7f)01").matcher(s).replaceAll("$1" + tt);
                        Files.writeString(pub, s);
                        log("type " + t1 + " is pinned at 0x7f01: aapt gets it at 0x7f" + tt + ", swapped back afterwards");
                    }
                }
            }

            // 3. ids that layouts reference before (or without) defining them
            List<Path> resDirs = new ArrayList<>();
            if (Files.isDirectory(res2)) resDirs.add(res2);
            for (Aar a : aars) if (Files.isDirectory(a.dir.resolve("res"))) resDirs.add(a.dir.resolve("res"));
            Set<String> defined = new HashSet<>(), referenced = new TreeSet<>();
            Pattern idRef = Pattern.compile("@\\+?id/([\\w.]+)"), idDef = Pattern.compile("<(?:item\\s+type=\"id\"\\s+name|id\\s+name|item\\s+name=\"([\\w.]+)\"\\s+type)=\"([\\w.]+)\"");
            for (Path r : resDirs)
                for (Path p : walk(r)) {
                    if (!p.toString().endsWith(".xml")) continue;
                    String s = Files.readString(p);
                    if (p.getParent().getFileName().toString().startsWith("values")) {
                        Matcher m = idDef.matcher(s);
                        while (m.find()) {
                            if (m.group(1) != null) { if (m.group(2).equals("id")) defined.add(m.group(1)); }
                            else defined.add(m.group(2));
                        }
                    }
                    Matcher m = idRef.matcher(s);
                    while (m.find()) referenced.add(m.group(1));
                }
            referenced.removeAll(defined);
            Path ids = target.resolve("aapt-ids/values/ids.xml");
            Files.createDirectories(ids.getParent());
            StringBuilder sb = new StringBuilder("<resources>\n");
            for (String n : referenced) sb.append("  <item type=\"id\" name=\"").append(n).append("\"/>\n");
            Files.writeString(ids, sb.append("</resources>\n"));

            // 4. aapt
            Path sym = target.resolve("aapt-symbols"), gen = target.resolve("aapt-gen");
            Files.createDirectories(sym);
            Files.createDirectories(gen);
            List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                    "-M", manifest.toString(), "-J", gen.toString(), "--output-text-symbols", sym.toString(),
                    "-F", ap.toString(), "-I", framework, "-I", stubApk.toString()));
            for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
            cmd.add("-S");
            cmd.add(target.resolve("aapt-ids").toString());
            if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
            run(cmd);

            // 5. swap back, R.txt, R classes
            List<String> rtxt = Files.readAllLines(sym.resolve("R.txt"));
            if (swapWith != 0) {
                Swap.apk(ap, 1, swapWith);
                rtxt = Swap.rtxt(rtxt, 1, swapWith);
                Files.write(sym.resolve("R.txt"), rtxt);
            }
            RClasses.write(rtxt, aars, extra, used, rOut);
            Files.writeString(stamp, fp);
        }

        static void run(List<String> cmd) throws Exception {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            int rc = p.waitFor();
            if (rc != 0)
                for (String l : out.split("\n"))
                    if (!l.isBlank() && NOISE.stream().noneMatch(l::contains)) System.err.println(l);
            if (rc != 0) throw new Fail(cmd.get(0) + " " + cmd.get(1) + " failed (exit " + rc + ")");
        }
    }

    /** Exchanges two type ids of package 0x7f in a linked resource APK (table and compiled XML) and in R.txt. */
    static class Swap {
        static int a, b;

        static int map(int id) {
            if ((id >>> 24) != 0x7f) return id;
            int t = (id >> 16) & 0xff;
            if (t == a) return (id & 0xff00ffff) | (b << 16);
            if (t == b) return (id & 0xff00ffff) | (a << 16);
            return id;
        }

        static List<String> rtxt(List<String> lines, int ta, int tb) {
            a = ta; b = tb;
            Pattern hexp = Pattern.compile("0x[0-9a-fA-F]{8}");
            List<String> out = new ArrayList<>();
            for (String l : lines) {
                Matcher m = hexp.matcher(l);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, String.format("0x%08x", map((int) Long.parseLong(m.group().substring(2), 16))));
                m.appendTail(sb);
                out.add(sb.toString());
            }
            return out;
        }

        static void apk(Path ap, int ta, int tb) throws Exception {
            a = ta; b = tb;
            Path tmp = ap.resolveSibling(ap.getFileName() + ".tmp");
            try (ZipFile zf = new ZipFile(ap.toFile()); ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(tmp))) {
                for (ZipEntry e : Collections.list(zf.entries())) {
                    byte[] data;
                    try (InputStream in = zf.getInputStream(e)) { data = in.readAllBytes(); }
                    if (e.getName().equals("resources.arsc")) data = table(data);
                    else if (e.getName().endsWith(".xml") && data.length > 8 && data[0] == 3 && data[1] == 0) xml(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN), 0);
                    ZipEntry n = new ZipEntry(e.getName());
                    n.setMethod(e.getMethod());
                    if (e.getMethod() == ZipEntry.STORED) {
                        CRC32 crc = new CRC32();
                        crc.update(data);
                        n.setSize(data.length);
                        n.setCompressedSize(data.length);
                        n.setCrc(crc.getValue());
                    }
                    zo.putNextEntry(n);
                    zo.write(data);
                    zo.closeEntry();
                }
            }
            Files.move(tmp, ap, StandardCopyOption.REPLACE_EXISTING);
        }

        static void value(ByteBuffer bb, int at) {  // Res_value: u16 size, u8 res0, u8 dataType, u32 data
            int type = bb.get(at + 3) & 0xff;
            if (type == 1 || type == 2 || type == 7 || type == 8) bb.putInt(at + 4, map(bb.getInt(at + 4)));
        }

        /** A compiled XML document: resource map and typed values of attributes and CDATA. */
        static void xml(ByteBuffer bb, int start) {
            int hsize = bb.getShort(start + 2) & 0xffff, size = bb.getInt(start + 4);
            for (int c = start + hsize; c < start + size; ) {
                int type = bb.getShort(c) & 0xffff, ch = bb.getShort(c + 2) & 0xffff, cs = bb.getInt(c + 4);
                if (type == 0x0180) {
                    for (int i = c + ch; i < c + cs; i += 4) bb.putInt(i, map(bb.getInt(i)));
                } else if (type == 0x0102) {
                    int ext = c + ch, attrStart = bb.getShort(ext + 8) & 0xffff, attrSize = bb.getShort(ext + 10) & 0xffff, n = bb.getShort(ext + 12) & 0xffff;
                    for (int i = 0; i < n; i++) value(bb, ext + attrStart + i * attrSize + 12);
                } else if (type == 0x0104) {
                    value(bb, c + ch + 4);
                }
                c += cs;
            }
        }

        static byte[] table(byte[] data) {
            ByteBuffer bb = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            int hsize = bb.getShort(2) & 0xffff;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(data, 0, hsize);
            for (int c = hsize; c < data.length; ) {
                int type = bb.getShort(c) & 0xffff, cs = bb.getInt(c + 4);
                if (type == 0x0200 && bb.getInt(c + 8) == 0x7f) out.writeBytes(pkg(Arrays.copyOfRange(data, c, c + cs)));
                else out.write(data, c, cs);
                c += cs;
            }
            return out.toByteArray();
        }

        static byte[] pkg(byte[] data) {
            ByteBuffer bb = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            int hsize = bb.getShort(2) & 0xffff, typeStrings = bb.getInt(8 + 4 + 256);
            // type names: swap the string offsets of index a-1 and b-1
            int offs = typeStrings + (bb.getShort(typeStrings + 2) & 0xffff);
            int oa = bb.getInt(offs + 4 * (a - 1)), ob = bb.getInt(offs + 4 * (b - 1));
            bb.putInt(offs + 4 * (a - 1), ob);
            bb.putInt(offs + 4 * (b - 1), oa);
            List<byte[]> before = new ArrayList<>();
            List<int[]> types = new ArrayList<>();  // {id, kind(0 spec, 1 type), order, offset, size}
            List<byte[]> after = new ArrayList<>();
            int order = 0;
            for (int c = hsize; c < data.length; ) {
                int type = bb.getShort(c) & 0xffff, ch = bb.getShort(c + 2) & 0xffff, cs = bb.getInt(c + 4);
                if (type == 0x0202 || type == 0x0201) {
                    int id = bb.get(c + 8) & 0xff, nid = id == a ? b : id == b ? a : id;
                    bb.put(c + 8, (byte) nid);
                    if (type == 0x0202) {
                        // typeSpec: flags only
                    } else {
                        int count = bb.getInt(c + 12), entriesStart = bb.getInt(c + 16);
                        for (int i = 0; i < count; i++) {
                            int off = bb.getInt(c + ch + 4 * i);
                            if (off == -1) continue;
                            int e = c + entriesStart + off, esize = bb.getShort(e) & 0xffff, flags = bb.getShort(e + 2) & 0xffff;
                            if ((flags & 1) != 0) {
                                bb.putInt(e + 8, map(bb.getInt(e + 8)));  // parent
                                int n = bb.getInt(e + 12);
                                for (int k = 0, m = e + esize; k < n; k++, m += 12) {
                                    bb.putInt(m, map(bb.getInt(m)));
                                    value(bb, m + 4);
                                }
                            } else value(bb, e + esize);
                        }
                    }
                    types.add(new int[]{nid, type == 0x0202 ? 0 : 1, order++, c, cs});
                } else if (types.isEmpty()) before.add(Arrays.copyOfRange(data, c, c + cs));
                else after.add(Arrays.copyOfRange(data, c, c + cs));
                c += cs;
            }
            types.sort((x, y) -> x[0] != y[0] ? x[0] - y[0] : x[1] != y[1] ? x[1] - y[1] : x[2] - y[2]);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(data, 0, hsize);
            for (byte[] x : before) out.writeBytes(x);
            for (int[] t : types) out.write(data, t[3], t[4]);
            for (byte[] x : after) out.writeBytes(x);
            return out.toByteArray();
        }
    }

    /** R classes from aapt's R.txt: the app package and extra packages final, library packages non-final. */
    static class RClasses {
        static void write(List<String> rtxt, List<Aar> aars, Set<String> extra, Map<String, Set<String>> used, Path out) throws Exception {
            // type -> name -> line value ("0x..." or "{ ... }")
            Map<String, Map<String, String>> all = new TreeMap<>();
            Map<String, String> kinds = new HashMap<>();
            for (String l : rtxt) {
                String[] p = l.split(" ", 4);
                if (p.length < 4) continue;
                all.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], p[3]);
                kinds.put(p[1] + "/" + p[2], p[0]);
            }
            deleteTree(out);
            writeClass(out, PKG, all, kinds, true);
            // extra packages: the app's own resources plus whatever the code names through R
            Map<String, Map<String, String>> own = new TreeMap<>();
            Map<String, Set<String>> appDefined = Pins.defined(false);
            for (Map.Entry<String, Map<String, String>> t : all.entrySet())
                for (Map.Entry<String, String> e : t.getValue().entrySet()) {
                    String ty = t.getKey(), n = e.getKey();
                    boolean keep = used.getOrDefault(ty, Set.of()).contains(n) || appDefined.getOrDefault(ty, Set.of()).contains(n);
                    if (!keep && ty.equals("styleable"))
                        for (String st : appDefined.getOrDefault("styleable", Set.of())) keep |= n.startsWith(st + "_");
                    if (keep) own.computeIfAbsent(ty, k -> new TreeMap<>()).put(n, e.getValue());
                }
            for (String p : extra) writeClass(out, p, own, kinds, true);
            // library packages: the symbols of their own R.txt
            Map<String, Map<String, Map<String, String>>> libs = new TreeMap<>();
            int missing = 0;
            for (Aar a : aars) {
                Path r = a.dir.resolve("R.txt");
                if (a.pkg == null || !Files.exists(r)) continue;
                Map<String, Map<String, String>> m = libs.computeIfAbsent(a.pkg, k -> new TreeMap<>());
                for (String l : Files.readAllLines(r)) {
                    String[] p = l.split(" ", 4);
                    if (p.length < 4) continue;
                    String v = all.getOrDefault(p[1], Map.of()).get(p[2]);
                    if (v == null) { missing++; continue; }
                    m.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], v);
                }
            }
            libs.remove(PKG);
            for (String p : extra) libs.remove(p);
            for (Map.Entry<String, Map<String, Map<String, String>>> e : libs.entrySet())
                writeClass(out, e.getKey(), e.getValue(), kinds, false);
            log("R classes: " + PKG + ", " + extra.size() + " extra packages, " + libs.size() + " library packages"
                    + (missing > 0 ? " (" + missing + " library symbols not in the table)" : ""));
        }

        static void writeClass(Path out, String pkg, Map<String, Map<String, String>> syms, Map<String, String> kinds, boolean fin) throws IOException {
            StringBuilder sb = new StringBuilder(1 << 16);
            String mod = fin ? "public static final " : "public static ";
            sb.append("/* Generated by src/build/AarPrep.java from aapt's R.txt. */\npackage ").append(pkg)
                    .append(";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, Map<String, String>> t : syms.entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey()).append("() {}\n");
                for (Map.Entry<String, String> e : t.getValue().entrySet()) {
                    boolean arr = "int[]".equals(kinds.get(t.getKey() + "/" + e.getKey()));
                    sb.append("        ").append(mod).append(arr ? "int[] " : "int ").append(e.getKey()).append(" = ")
                            .append(e.getValue().trim()).append(";\n");
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            Path f = out.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb);
        }
    }

    static void writeTestConfig() throws IOException {
        Path f = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        String s = "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + PKG + "\n";
        if (!Files.exists(f) || !Files.readString(f).equals(s)) Files.writeString(f, s);
    }

    // ------------------------------------------------------------------------------------------ pinned ids
    /**
     * public.xml pins each resource that src/main/res defines and a holder class numbers (a static int field set to
     * 0x7fTTEEEE, hex or decimal, in any file of src/main/java) to that number; ids.xml defines the pinned ids that no
     * other values file defines. Both files are generated: "java src/build/AarPrep.java pin".
     */
    static class Pins {
        static final Map<Integer, String> TYPES = Map.of(0x01, "anim", 0x06, "color", 0x08, "drawable", 0x09, "font",
                0x0a, "id", 0x0d, "layout", 0x13, "raw", 0x14, "string", 0x15, "style", 0x17, "xml");
        static final Pattern FIELD = Pattern.compile("\\b([A-Za-z_]\\w*)\\s*=\\s*(0[xX]7[fF][0-9a-fA-F]{6}|21\\d{8})\\b");
        static final Pattern CODE_REF = Pattern.compile("(?<![\\w])R\\.([a-z]+)\\.(\\w+)");
        static final String HEADER = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<!-- Generated by \"java src/build/AarPrep.java pin\" from the holder classes and src/main/res: do not edit. -->\n";

        static String stripComments(String s) {
            return s.replaceAll("(?s)/\\*.*?\\*/", " ").replaceAll("(?m)//.*$", "");
        }

        /** type -> name -> number, from every source file of src/main/java. */
        static Map<String, Map<String, Integer>> holders() throws Exception {
            Map<String, Map<String, Integer>> out = new TreeMap<>();
            List<String> clash = new ArrayList<>();
            for (Path p : walk(base.resolve("src/main/java"))) {
                if (!p.toString().endsWith(".java") && !p.toString().endsWith(".kt")) continue;
                Matcher m = FIELD.matcher(stripComments(Files.readString(p)));
                while (m.find()) {
                    String lit = m.group(2);
                    long v = lit.startsWith("0") ? Long.parseLong(lit.substring(2), 16) : Long.parseLong(lit);
                    if (v < 0x7f000000L || v > 0x7fffffffL) continue;
                    String type = TYPES.get((int) (v >> 16) & 0xff);
                    if (type == null) continue;
                    Integer old = out.computeIfAbsent(type, k -> new TreeMap<>()).put(m.group(1), (int) v);
                    if (old != null && old != (int) v) clash.add(type + "/" + m.group(1));
                }
            }
            if (!clash.isEmpty()) throw new Fail("holders give two numbers to " + clash);
            return out;
        }

        /** Names that the code reads as R.type.name (any package's R). */
        static Map<String, Set<String>> codeReferences() throws IOException {
            Map<String, Set<String>> out = new TreeMap<>();
            for (Path root : List.of(target.resolve("generated-sources/app")))
                for (Path p : walk(root)) {
                    Matcher m = CODE_REF.matcher(Files.readString(p));
                    while (m.find()) out.computeIfAbsent(m.group(1), k -> new TreeSet<>()).add(m.group(2));
                }
            return out;
        }

        /**
         * type -> names defined in src/main/res (files, values, @+id), style names with '.' as '_'. With
         * idsFromValuesOnly, "id" holds only ids that a values file other than the generated ids.xml defines.
         */
        static Map<String, Set<String>> defined(boolean idsFromValuesOnly) throws IOException {
            Map<String, Set<String>> out = new TreeMap<>();
            Path res = base.resolve("src/main/res");
            Pattern el = Pattern.compile("<(\\w[\\w-]*)\\b([^>]*?)/?>");
            Pattern nameAttr = Pattern.compile("\\bname\\s*=\\s*\"([^\"]+)\""), typeAttr = Pattern.compile("\\btype\\s*=\\s*\"([^\"]+)\"");
            Pattern plusId = Pattern.compile("@\\+id/([\\w.]+)");
            for (Path p : walk(res)) {
                Path rel = res.relativize(p);
                if (rel.getNameCount() != 2) continue;
                String dir = rel.getName(0).toString(), type = dir.split("-")[0], file = rel.getName(1).toString();
                if (type.equals("values")) {
                    if (dir.equals("values") && (file.equals("public.xml") || file.equals("ids.xml"))) continue;
                    String s = Files.readString(p).replaceAll("(?s)<!--.*?-->", "");
                    Matcher m = el.matcher(s);
                    int depth = 0;
                    while (m.find()) {
                        String tag = m.group(1), attrs = m.group(2);
                        Matcher nm = nameAttr.matcher(attrs);
                        if (!nm.find()) continue;
                        String name = nm.group(1), t;
                        switch (tag) {
                            case "item" -> { Matcher tm = typeAttr.matcher(attrs); t = tm.find() ? tm.group(1) : null; }
                            case "string-array", "integer-array", "array" -> t = "array";
                            case "declare-styleable" -> t = "styleable";
                            case "attr" -> t = name.startsWith("android:") ? null : "attr";
                            case "string", "color", "dimen", "bool", "integer", "style", "plurals", "drawable", "fraction", "id" -> t = tag;
                            default -> t = null;
                        }
                        if (t == null) continue;
                        out.computeIfAbsent(t, k -> new TreeSet<>()).add(t.equals("style") ? name.replace('.', '_') : name);
                    }
                } else {
                    String name = file.replaceAll("\\..*$", "");
                    out.computeIfAbsent(type, k -> new TreeSet<>()).add(name);
                    if (!idsFromValuesOnly && file.endsWith(".xml")) {
                        Matcher m = plusId.matcher(Files.readString(p));
                        while (m.find()) out.computeIfAbsent("id", k -> new TreeSet<>()).add(m.group(1));
                    }
                }
            }
            return out;
        }

        /** {public.xml, ids.xml} as they should read. */
        static String[] expected() throws Exception {
            Map<String, Map<String, Integer>> h = holders();
            Map<String, Set<String>> def = defined(false), valuesDef = defined(true);
            // real names of styles (dots) by their field form
            Map<String, String> styleName = new HashMap<>();
            Path res = base.resolve("src/main/res");
            for (Path p : walk(res)) {
                if (!res.relativize(p).getName(0).toString().startsWith("values")) continue;
                Matcher m = Pattern.compile("<style\\s+name=\"([^\"]+)\"").matcher(Files.readString(p));
                while (m.find()) styleName.put(m.group(1).replace('.', '_'), m.group(1));
            }
            TreeMap<Integer, String> pub = new TreeMap<>();
            Set<String> ids = new TreeSet<>();
            for (Map.Entry<String, Map<String, Integer>> t : h.entrySet()) {
                Set<String> d = def.getOrDefault(t.getKey(), Set.of());
                for (Map.Entry<String, Integer> e : t.getValue().entrySet()) {
                    if (!d.contains(e.getKey())) continue;
                    String name = t.getKey().equals("style") ? styleName.getOrDefault(e.getKey(), e.getKey()) : e.getKey();
                    pub.put(e.getValue(), String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t.getKey(), name, e.getValue()));
                    if (t.getKey().equals("id") && !valuesDef.getOrDefault("id", Set.of()).contains(e.getKey())) ids.add(e.getKey());
                }
            }
            // Every other resource of a numbered type gets a free number that no source file names, so that aapt
            // can't hand a resource a number that some code (a holder or a mapper) claims for another name.
            Set<Integer> reserved = new HashSet<>(pub.keySet());
            Pattern lit = Pattern.compile("\\b(0[xX]7[fF][0-9a-fA-F]{6}|21\\d{8})\\b");
            for (Path p : walk(base.resolve("src/main/java"))) {
                Matcher m = lit.matcher(Files.readString(p));
                while (m.find()) {
                    String l = m.group(1);
                    long v = l.startsWith("0") ? Long.parseLong(l.substring(2), 16) : Long.parseLong(l);
                    if (v <= 0x7fffffffL) reserved.add((int) v);
                }
            }
            for (Map.Entry<Integer, String> t : new TreeMap<>(TYPES).entrySet()) {
                Set<String> numbered = h.getOrDefault(t.getValue(), Map.of()).keySet();
                int next = 0x7f000000 | t.getKey() << 16;
                for (String n : def.getOrDefault(t.getValue(), Set.of())) {
                    if (numbered.contains(n)) continue;
                    while (reserved.contains(next)) next++;
                    String name = t.getValue().equals("style") ? styleName.getOrDefault(n, n) : n;
                    pub.put(next, String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t.getValue(), name, next));
                    if (t.getValue().equals("id") && !valuesDef.getOrDefault("id", Set.of()).contains(n)) ids.add(n);
                    next++;
                }
            }
            StringBuilder p = new StringBuilder(HEADER).append("<resources>\n");
            pub.values().forEach(p::append);
            StringBuilder i = new StringBuilder(HEADER).append("<resources>\n");
            for (String n : ids) i.append("  <item type=\"id\" name=\"").append(n).append("\"/>\n");
            return new String[]{p.append("</resources>\n").toString(), i.append("</resources>\n").toString()};
        }

        static Path[] files() {
            Path v = base.resolve("src/main/res/values");
            return new Path[]{v.resolve("public.xml"), v.resolve("ids.xml")};
        }

        static void write() throws Exception {
            String[] x = expected();
            Path[] f = files();
            Files.createDirectories(f[0].getParent());
            for (int k = 0; k < 2; k++) Files.writeString(f[k], x[k]);
            log("wrote " + base.relativize(f[0]) + " (" + (x[0].split("\n").length - 4) + " pins) and "
                    + base.relativize(f[1]) + " (" + (x[1].split("\n").length - 4) + " ids)");
        }

        static void check() throws Exception {
            String[] x = expected();
            Path[] f = files();
            for (int k = 0; k < 2; k++) {
                String have = Files.exists(f[k]) ? Files.readString(f[k]) : "";
                if (!have.equals(x[k]))
                    throw new Fail(base.relativize(f[k]) + " is out of date with the holder classes and src/main/res. "
                            + "Run: java src/build/AarPrep.java pin   (then commit both files)");
            }
        }
    }

    // ------------------------------------------------------------------------------------------ files
    static List<Path> walk(Path root) throws IOException {
        if (!Files.isDirectory(root)) return List.of();
        try (Stream<Path> s = Files.walk(root)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    }

    static void deleteTree(Path root) throws IOException {
        if (!Files.exists(root)) return;
        try (Stream<Path> s = Files.walk(root)) {
            for (Path p : s.sorted(Collections.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                Path d = dir.resolve(e.getName()).normalize();
                if (!d.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(d); continue; }
                Files.createDirectories(d.getParent());
                Files.copy(z, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Files.createDirectories(dir);
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
