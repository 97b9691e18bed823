"""Static pass of build/tools/outlist.sh: lists each source file that cannot compile because it
imports a name that no library and no file holds, or needs (by import or same-package name) only
files that are out, with its reason.
usage: outlist_static.py SRC_ROOT EXCLUDED_SEEDS OUT LIBCLASSES LIBPKGS"""
import os, re, sys, collections
root = sys.argv[1]
libc = set(open(sys.argv[4]).read().split())
libp = set(open(sys.argv[5]).read().split())
files = []
for d, _, fs in os.walk(root):
    for f in fs:
        if f.endswith(('.kt', '.java')):
            files.append(os.path.join(d, f))
pkg_of = {}; imports = {}; decl = collections.defaultdict(set)  # (pkg,name) -> files
declre = re.compile(r'^\s*(?:(?:public|private|internal|protected|abstract|open|final|sealed|data|inline|value|enum|annotation|static|inner|companion|fun|operator|infix|suspend|tailrec|external|const|lateinit|override|expect|actual)\s+)*(?:class|interface|object|fun|val|var|typealias|enum|@interface|record)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?`?(\w+)`?', re.M)
for f in files:
    s = open(f, encoding='utf-8', errors='replace').read()
    m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
    p = m.group(1) if m else ''
    pkg_of[f] = p
    imports[f] = [x for x in re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)(?:\.\*)?(?:\s+as\s+\w+)?\s*;?\s*$', s, re.M)]
    for n in declre.findall(s):
        decl[(p, n)].add(f)
    decl[(p, os.path.basename(f).split('.')[0])].add(f)
treepk = set(pkg_of.values())
def lib_ok(imp):
    if imp in libc or imp in libp: return True
    if imp.startswith(('java.', 'javax.', 'kotlin.')) or imp in ('dk.talromex.R', 'dk.talromex.ResourceIds', 'dk.talromex.talromex.R', 'dk.talromex.components.R'): return True
    # top-level function/property of a library package, or a member of a library class
    # (companion extensions such as okio.Path.Companion.toPath)
    parts = imp.split('.')
    for i in range(len(parts) - 1, 1, -1):
        if '.'.join(parts[:i]) in libc: return True
    pk = imp.rsplit('.', 1)[0]
    return pk in libp and not pk.startswith('dk.')
doomed = {}
if len(sys.argv) > 2:
    for l in open(sys.argv[2]):
        l = l.strip()
        if l and not l.startswith('#'): doomed[os.path.join(root, l.split('\t')[0])] = 'compile error'
def tree_targets(imp):
    parts = imp.split('.')
    for i in range(len(parts) - 1, 0, -1):
        pk = '.'.join(parts[:i]); n = parts[i]
        if pk in treepk and (pk, n) in decl:
            return decl[(pk, n)]
    return None
for f in files:
    for imp in imports[f]:
        if lib_ok(imp): continue
        if tree_targets(imp) is None:
            doomed[f] = 'unresolved import ' + imp; break
tokens = {}
for f in files:
    txt = open(f, encoding='utf-8', errors='replace').read()
    txt = re.sub(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\])*"', ' ', txt, flags=re.S)
    # names written after a dot are members of something else, not same-package classes
    tokens[f] = set(re.findall(r'(?<![.\w])[A-Z]\w*\b', txt))
changed = True
while changed:
    changed = False
    for f in files:
        if f in doomed: continue
        for imp in imports[f]:
            if lib_ok(imp): continue
            t = tree_targets(imp)
            if t and all(x in doomed for x in t):
                doomed[f] = 'needs ' + imp; changed = True; break
        if f in doomed: continue
        p = pkg_of[f]
        for t in tokens[f]:
            d = decl.get((p, t))
            if d and f not in d and all(x in doomed for x in d):
                doomed[f] = 'needs ' + p + '.' + t; changed = True; break
with open(sys.argv[3], 'w') as o:
    for f in sorted(doomed):
        o.write(os.path.relpath(f, root) + '\t' + doomed[f] + '\n')
