#!/usr/bin/env python3
"""Android build step (Maven's generate-sources): what the Android Gradle plugin would do here.

1. Unzips each AAR's classes.jar and libs/*.jar: main AARs into target/classes, test-only ones into
   target/test-classes.
2. Merges the app's res (and the AARs' assets) with every AAR's res (rewritten where Debian's aapt 0.2 cannot read them),
   runs aapt against Debian's framework-res.apk to make the app's R, the resource apk Robolectric
   reads, and one small R class per library package with the merged values.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
APP_PACKAGE = "com.ktn.stb.scofapp"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def extract_jar(data, out):
    with zipfile.ZipFile(data) as z:
        for n in z.namelist():
            if n.endswith("/") or n.endswith("module-info.class") or n.startswith("META-INF/versions"):
                continue
            if n.startswith("META-INF/") and not n.endswith(".kotlin_module") and "services" not in n:
                continue
            p = os.path.join(out, n)
            os.makedirs(os.path.dirname(p), exist_ok=True)
            with open(p, "wb") as f:
                f.write(z.read(n))


def extract_aars():
    main = os.path.join(T, "aars/main")
    alls = os.path.join(T, "aars/all")
    done = os.path.join(T, "aars/extracted")
    os.makedirs(done, exist_ok=True)
    mains = set(os.listdir(main)) if os.path.isdir(main) else set()
    everything = set(os.listdir(alls)) if os.path.isdir(alls) else set()
    for name in sorted(mains | everything):
        out = os.path.join(T, "classes" if name in mains else "test-classes")
        marker = os.path.join(done, name + ("" if name in mains else ".test"))
        if os.path.exists(marker) and os.path.isdir(out):
            continue
        with zipfile.ZipFile(os.path.join(main if name in mains else alls, name)) as z:
            for n in z.namelist():
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    import io
                    extract_jar(io.BytesIO(z.read(n)), out)
        open(marker, "w").close()
    return sorted(mains)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+)", out))


ANDROID_ATTR = re.compile(r"android:(\w+)")


def rewrite_values(text, known):
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    # format= on <attr name="android:..."> inside declare-styleable
    text = re.sub(r"<attr format=\"[^\"]*\" (name=\"android:)", r"<attr \1", text)
    text = re.sub(r"(<attr name=\"android:\w+\")\s+format=\"[^\"]*\"", r"\1", text)
    # android: attributes the framework (API 29) lacks
    text = re.sub(r"<attr name=\"android:(\w+)\"[^>]*?/>",
                  lambda m: m.group(0) if m.group(1) in known else "", text)
    text = re.sub(r"<attr name=\"android:(\w+)\"[^>]*?>.*?</attr>",
                  lambda m: m.group(0) if m.group(1) in known else "", text, flags=re.S)
    text = re.sub(r"<item name=\"android:(\w+)\"[^>]*?>.*?</item>",
                  lambda m: m.group(0) if m.group(1) in known else "", text, flags=re.S)
    return text


def rewrite_xml(text, known):
    text = text.replace('"@id/', '"@+id/')
    return re.sub(r"\s+android:(\w+)=\"[^\"]*\"",
                  lambda m: m.group(0) if m.group(1) in known else "", text)


def copy_res(src, dst, known):
    """Copies a res folder for aapt; returns the navigation graph names that went to res/xml."""
    navs = []
    for d, _, fs in os.walk(src):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), src)
            folder = rel.split(os.sep)[0]
            if folder.startswith("navigation"):
                navs.append(os.path.splitext(f)[0])
                rel = os.path.join("xml", f)
            out = os.path.join(dst, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if f.endswith(".xml"):
                text = open(os.path.join(d, f), encoding="utf-8").read()
                text = rewrite_values(text, known) if folder.startswith("values") else rewrite_xml(text, known)
                open(out, "w", encoding="utf-8").write(text)
            else:
                shutil.copy2(os.path.join(d, f), out)
    return navs


def library_r(package, r_txt, merged, out_dir):
    by_type = {}
    for line in r_txt.splitlines():
        parts = line.split(" ", 3)
        if len(parts) < 4:
            continue
        kind, rtype, name, _ = parts
        value = merged.get((rtype, name))
        if value is None and rtype == "styleable" and "_android_" in name:
            value = merged.get((rtype, name.replace("_android_", "_")))
        if value is None:
            value = ("{ }" if kind == "int[]" else "0")
        by_type.setdefault(rtype, []).append((kind, name, value))
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype, fields in sorted(by_type.items()):
        lines.append("    public static final class %s {" % rtype)
        for kind, name, value in fields:
            lines.append("        public static %s %s = %s;" % (kind, name, value))
        lines.append("    }")
    lines.append("}")
    path = os.path.join(out_dir, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(lines) + "\n")


def resources(aars):
    work = os.path.join(T, "android")
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(work)
    gen = os.path.join(T, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    known = framework_attrs()
    res_dirs, libs = [], []
    navs = copy_res(os.path.join(ROOT, "src/main/res"), os.path.join(work, "res-app"), known)
    res_dirs.append(os.path.join(work, "res-app"))
    for name in aars:
        with zipfile.ZipFile(os.path.join(T, "aars/main", name)) as z:
            names = z.namelist()
            if "R.txt" not in names or "AndroidManifest.xml" not in names:
                continue
            pkg = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
            libs.append((pkg, z.read("R.txt").decode()))
            for n in names:
                if n.startswith("assets/") and not n.endswith("/"):
                    p = os.path.join(work, n)
                    os.makedirs(os.path.dirname(p), exist_ok=True)
                    open(p, "wb").write(z.read(n))
            if not any(n.startswith("res/") and not n.endswith("/") for n in names):
                continue
            raw = os.path.join(work, "raw", name)
            for n in names:
                if n.startswith("res/") and not n.endswith("/"):
                    p = os.path.join(raw, n)
                    os.makedirs(os.path.dirname(p), exist_ok=True)
                    open(p, "wb").write(z.read(n))
            dst = os.path.join(work, "res-" + name)
            copy_res(os.path.join(raw, "res"), dst, known)
            res_dirs.append(dst)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "--custom-package", APP_PACKAGE, "-J", gen, "--output-text-symbols", work,
           "-F", os.path.join(work, "resources.ap_")]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(os.path.join(work, "assets")):
        cmd += ["-A", os.path.join(work, "assets")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    merged = {}
    for line in open(os.path.join(work, "R.txt")):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            merged[(parts[1], parts[2])] = parts[3]
    # res/navigation went to res/xml for aapt; R.navigation names the same resources.
    r_java = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    text = open(r_java).read()
    nav = "    public static final class navigation {\n" + "".join(
        "        public static final int %s=%s;\n" % (n, merged[("xml", n)]) for n in navs) + "    }\n"
    text = text.replace("public final class R {\n", "public final class R {\n" + nav, 1)
    open(r_java, "w").write(text)
    for pkg, r_txt in libs:
        if pkg != APP_PACKAGE:
            library_r(pkg, r_txt, merged, gen)


if __name__ == "__main__":
    resources(extract_aars())
