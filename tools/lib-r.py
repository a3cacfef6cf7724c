#!/usr/bin/env python3
"""Write R.java for each AAR package from the AAR's R.txt and the app's linked symbol table.

Usage: lib-r.py APP_R_TXT OUT_DIR AAR_DIR...
Like AGP: a library's R has exactly the symbols of its own R.txt, with the app's final IDs.
Styleables are rebuilt from the library's R.txt (its attrs, by name, plus android attrs with
the IDs written in R.txt), sorted by ID -- so android:lStar (API 31), which aapt2 cannot link
against the API 29 framework-res.apk, still gets its real ID 0x01010647 and its index field.
"""
import os, re, sys
from collections import defaultdict

def parse(path):
    """-> values {(type,name): int}, styleables {name: [(attr, id)]} in R.txt index order."""
    vals, styl, cur = {}, {}, None
    for line in open(path):
        p = line.split()
        if len(p) < 4:
            continue
        if p[0] == "int[]":
            cur = p[2]
            ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", line)]
            styl[cur] = [[None, i] for i in ids]
        elif p[1] == "styleable":
            idx = int(p[3])
            if idx >= len(styl[cur]) or styl[cur][idx][0] is not None:  # R.txt with all indexes 0 (play-services)
                styl[cur].append([None, 0])
                idx = len(styl[cur]) - 1
            styl[cur][idx][0] = p[2][len(cur) + 1:]
        else:
            vals[(p[1], p[2])] = int(p[3], 16)
    return vals, styl

def main(app_txt, out, aars):
    app, _ = parse(app_txt)
    by_pkg = defaultdict(lambda: (dict(), dict()))
    for d in aars:
        rtxt, man = os.path.join(d, "R.txt"), os.path.join(d, "AndroidManifest.xml")
        if not (os.path.exists(rtxt) and os.path.getsize(rtxt)):
            continue
        pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
        v, s = parse(rtxt)
        by_pkg[pkg][0].update(v)
        by_pkg[pkg][1].update(s)
    missing = []
    for pkg, (vals, styl) in sorted(by_pkg.items()):
        types = defaultdict(list)
        for (t, n) in sorted(vals):
            v = app.get((t, n))
            if v is None:
                missing.append(f"{pkg} {t} {n}")
            types[t].append(f"    public static final int {n} = 0x{(v or 0):08x};")
        for name, items in sorted(styl.items()):
            ids = []
            for attr, rid in items:
                # android attrs carry their fixed ID in R.txt; the library's own attrs get the app's ID
                ids.append((rid if attr.startswith("android_") and rid else app.get(("attr", attr), 0), attr))
            ids.sort()
            types["styleable"].append(f"    public static final int[] {name} = {{ "
                                      + ", ".join(f"0x{i:08x}" for i, _ in ids) + " };")
            types["styleable"] += [f"    public static final int {name}_{a} = {k};" for k, (_, a) in enumerate(ids)]
        d = os.path.join(out, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "R.java"), "w") as f:
            f.write(f"package {pkg};\n\npublic final class R {{\n")
            for t, lines in sorted(types.items()):
                f.write(f"  public static final class {t} {{\n" + "\n".join(lines) + "\n  }\n")
            f.write("}\n")
    # material's m3_dynamic_* colors live only in values-v31 (dropped by fix-res.py); older
    # symbols copied into constraintlayout's/material's R.txt; all set to 0, listed here:
    with open(os.path.join(os.path.dirname(app_txt), "missing-symbols.txt"), "w") as f:
        f.write("\n".join(missing))

if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2], sys.argv[3:])
