#!/usr/bin/env python3
"""Static file-level dependency graph of src/main/java; prints the knot's compile set:
the largest SCC among out-of-build files plus every out-of-build file it reaches."""
import os, re, sys
from collections import defaultdict
root = '/work/main/src/main/java'
out = set()
grp = None
decision = set()
prevhdr = False
for l in open('/work/main/out-of-build.txt'):
    l = l.rstrip('\n')
    if l.startswith('#'):
        if not prevhdr: grp = l
        prevhdr = True
        continue
    prevhdr = False
    if not l: continue
    p = l.replace('$$', '$')
    if grp.startswith(('# Older', '# unnamed', '# Repeat')): decision.add(p)
    else: out.add(p)
files = {}
for d, _, fs in os.walk(root):
    for f in fs:
        if f.endswith(('.kt', '.java')):
            rel = os.path.relpath(os.path.join(d, f), root)
            if rel in decision: continue
            files[rel] = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
decl = re.compile(r'^(?:(?:public|private|internal|protected|abstract|open|final|sealed|data|enum|annotation|inline|value|fun|static|inner|expect|actual|@\w+(?:\([^)]*\))?)\s+)*(?:class|interface|object|typealias|fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)', re.M)
pkgre = re.compile(r'^\s*package\s+([\w.]+)', re.M)
byname = {}   # fqn -> files
bypkg = defaultdict(dict)  # pkg -> simple -> set(files)
pkgof = {}
for rel, src in files.items():
    m = pkgre.search(src); pkg = m.group(1) if m else ''
    pkgof[rel] = pkg
    names = set(decl.findall(src))
    names.add(os.path.basename(rel).split('.')[0])
    for n in names:
        bypkg[pkg].setdefault(n, set()).add(rel)
ident = re.compile(r'\b[A-Za-z_]\w*\b')
impre = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)(\.\*)?', re.M)
graph = {}
for rel, src in files.items():
    deps = set()
    pkg = pkgof[rel]
    words = set(ident.findall(src))
    for m in impre.finditer(src):
        q, star = m.group(1), m.group(2)
        if star:
            continue
        parts = q.split('.')
        for i in range(len(parts) - 1, 0, -1):
            p, n = '.'.join(parts[:i]), parts[i]
            if p in bypkg and n in bypkg[p]:
                deps |= bypkg[p][n]; break
    for n, fs in bypkg[pkg].items():
        if n in words: deps |= fs
    # fully qualified uses dk.talromex.x.Y
    for m in re.finditer(r'\b(dk\.talromex(?:\.\w+)+)', src):
        parts = m.group(1).split('.')
        for i in range(len(parts) - 1, 0, -1):
            p, n = '.'.join(parts[:i]), parts[i]
            if p in bypkg and n in bypkg[p]:
                deps |= bypkg[p][n]; break
    deps.discard(rel)
    graph[rel] = deps
# SCC among out files
sys.setrecursionlimit(100000)
nodes = [f for f in files if f in out]
og = {f: [d for d in graph[f] if d in out] for f in nodes}
index = {}; low = {}; st = []; on = set(); sccs = []; c = [0]
def strong(v):
    work = [(v, iter(og[v]))]
    index[v] = low[v] = c[0]; c[0] += 1; st.append(v); on.add(v)
    while work:
        v, it = work[-1]
        adv = False
        for w in it:
            if w not in index:
                index[w] = low[w] = c[0]; c[0] += 1; st.append(w); on.add(w)
                work.append((w, iter(og[w]))); adv = True; break
            elif w in on:
                low[v] = min(low[v], index[w])
        if adv: continue
        work.pop()
        if work: low[work[-1][0]] = min(low[work[-1][0]], low[v])
        if low[v] == index[v]:
            comp = []
            while True:
                w = st.pop(); on.discard(w); comp.append(w)
                if w == v: break
            sccs.append(comp)
for v in nodes:
    if v not in index: strong(v)
sccs.sort(key=len, reverse=True)
print('sccs', [len(s) for s in sccs[:5]], file=sys.stderr)
knot = set(sccs[0])
todo = list(knot); seen = set(knot)
while todo:
    f = todo.pop()
    for d in og[f]:
        if d not in seen: seen.add(d); todo.append(d)
print('closure', len(seen), file=sys.stderr)
for s in sccs[1:4]: print("scc", len(s), sorted(s)[:8], file=sys.stderr)
for f in sorted(seen): print(f)
