#!/usr/bin/env python3
"""Points the hidden Dagger/Hilt/AndroidX names of generated Java files at the real classes.

usage: apply_dagger_map.py [--map TSV] [--dry-run] FILE...

Reads dagger-map.tsv beside this script (HIDDEN<TAB>REAL, HIDDEN@implements<TAB>REAL, HIDDEN#member<TAB>real)
and rewrites each file in place with the fewest changed lines:
  - an import of a hidden class becomes the import of the real class (two lines when the hidden
    name stands for two real classes by role, none when the real one is imported already);
  - in a file that imports it, each whole-word use of the hidden simple name becomes the real
    simple name; a hidden fully qualified name in the body becomes the real fully qualified name;
    where the real simple name would clash with another name of the file, the real fully
    qualified name is written instead of an import;
  - an obfuscated member called statically on a mapped class, or on a variable/method declared
    with a mapped type, becomes the real member.
Comments and string literals are left as they are. Running it again changes nothing.
"""
import os
import re
import sys

MAP = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'dagger-map.tsv')
# A role mapping to one of these applies only where the file declares what the class needs
# (a Hilt_* class implements GeneratedComponentManagerHolder only where it has componentManager()).
ROLE_REQUIRES = {'dagger.hilt.internal.GeneratedComponentManagerHolder': r'\bcomponentManager\s*\(\s*\)\s*\{'}
# Real classes that take no type arguments: a type argument written after the hidden name is dropped.
NON_GENERIC = {'dagger.hilt.internal.GeneratedComponentManagerHolder'}
ID = r'[A-Za-z_$][\w$]*'


def load(path):
    classes, roles, members = {}, {}, {}
    for line in open(path, encoding='utf-8'):
        if not line.strip() or line.startswith('#'):
            continue
        f = line.rstrip('\n').split('\t')
        k, v = f[0], f[1]
        if '#' in k:
            h, m = k.split('#', 1)
            members.setdefault(h, {})[m] = v
        elif '@' in k:
            h, r = k.split('@', 1)
            roles[(h, r)] = v
        else:
            classes[k] = v
    # members of the real classes too, for files that already import the real class
    for h, ms in list(members.items()):
        r = classes.get(h)
        if r and r not in classes:
            members.setdefault(r, {}).update(ms)
    return classes, roles, members


def mask(text):
    """Same length as text; comments, string and char literals blanked (newlines kept)."""
    out = list(text)
    i, n = 0, len(text)
    def blank(a, b):
        for j in range(a, b):
            if out[j] != '\n':
                out[j] = ' '
    while i < n:
        c = text[i]
        if text.startswith('//', i):
            j = text.find('\n', i)
            j = n if j < 0 else j
            blank(i, j); i = j
        elif text.startswith('/*', i):
            j = text.find('*/', i + 2)
            j = n if j < 0 else j + 2
            blank(i, j); i = j
        elif text.startswith('"""', i):
            j = text.find('"""', i + 3)
            j = n if j < 0 else j + 3
            blank(i + 1, j - 1); i = j
        elif c in '"\'':
            j = i + 1
            while j < n and text[j] != c and text[j] != '\n':
                j += 2 if text[j] == '\\' else 1
            blank(i + 1, min(j, n)); i = j + 1
        else:
            i += 1
    return ''.join(out)


IMPORT_RE = re.compile(r'^[ \t]*import[ \t]+(static[ \t]+)?([\w.$]+)[ \t]*;[ \t]*(?:\r?\n|$)', re.M)


def simple(fqn):
    return fqn.rsplit('.', 1)[-1]


def implements_spans(m):
    """(start, end) of each implements clause of a class declaration, in masked text."""
    spans = []
    for im in re.finditer(r'\bimplements\b', m):
        j = m.find('{', im.end())
        if j > 0:
            spans.append((im.end(), j))
    return spans


def role_at(m, pos, spans):
    for a, b in spans:
        if a <= pos < b:
            seg = m[a:pos]
            if seg.count('<') == seg.count('>'):  # not a type argument
                return 'implements'
    return None


def process(path, classes, roles, members, dry=False):
    text = open(path, encoding='utf-8').read()
    m = mask(text)
    pkg = re.search(r'^\s*package\s+([\w.]+)\s*;', m, re.M)
    pkg = pkg.group(1) if pkg else ''
    pkgdir = os.path.dirname(path)

    imports = []  # (start, end, fqn, static)
    for im in IMPORT_RE.finditer(m):
        imports.append((im.start(), im.end(), im.group(2), bool(im.group(1))))
    body_mask = list(m)
    for a, b, _, _ in imports:
        for j in range(a, b):
            if body_mask[j] != '\n':
                body_mask[j] = ' '
    pk = re.search(r'^\s*package\s+[\w.]+\s*;', m, re.M)
    if pk:
        for j in range(pk.start(), pk.end()):
            if body_mask[j] != '\n':
                body_mask[j] = ' '
    bm = ''.join(body_mask)

    hidden_imports = {}  # simple -> hidden fqn
    other_imports = {}   # simple -> fqn
    for a, b, fqn, st in imports:
        if st:
            continue
        if fqn in classes:
            hidden_imports[simple(fqn)] = fqn
        else:
            other_imports[simple(fqn)] = fqn
    spans = implements_spans(bm)

    # names declared in the file (types, type parameters) and same-package classes
    declared = set(re.findall(r'\b(?:class|interface|enum|record)\s+(' + ID + ')', bm))
    declared |= set(re.findall(r'[<,]\s*(' + ID + r')\s+extends\b', bm))

    def clashes(s, real):
        if other_imports.get(s) not in (None, real):
            return True
        if s in declared:
            return True
        if real.rsplit('.', 1)[0] != pkg and any(os.path.exists(os.path.join(pkgdir, s + e)) for e in ('.java', '.kt')):
            return True
        return False

    edits = []      # (start, end, new)
    needed = {}     # hidden import fqn -> set of real fqns to import for it
    occupied = []

    def free(a, b):
        return all(b <= x or a >= y for x, y in occupied)

    def role_real(h, pos):
        r = roles.get((h, role_at(bm, pos, spans)))
        if r and (r not in ROLE_REQUIRES or re.search(ROLE_REQUIRES[r], bm)):
            return r
        return classes[h]

    def targs_end(pos):
        """End of a type argument list starting at pos (after spaces), else pos."""
        i = pos
        while i < len(bm) and bm[i] in ' \t':
            i += 1
        if i >= len(bm) or bm[i] != '<':
            return pos
        d = 0
        while i < len(bm):
            d += {'<': 1, '>': -1}.get(bm[i], 0)
            i += 1
            if d == 0:
                return i
        return pos

    def outer_of(hidden, real):
        """For a nested real class reached through a mapped outer name: (outer real, suffix)."""
        if '.' in hidden:
            parent = hidden.rsplit('.', 1)[0]
            pr = classes.get(parent)
            if pr and real.startswith(pr + '.'):
                return pr, real[len(pr):]
        return real, ''

    # 1. fully qualified hidden names in the body (longest first)
    for h in sorted(classes, key=len, reverse=True):
        if '.' not in h:
            continue
        for mm in re.finditer(r'(?<![\w.$])' + re.escape(h).replace(r'\.', r'\s*\.\s*') + r'(?![\w$])', bm):
            if not free(mm.start(), mm.end()):
                continue
            r = role_real(h, mm.start())
            end = targs_end(mm.end()) if r in NON_GENERIC else mm.end()
            occupied.append((mm.start(), end))
            if re.sub(r'\s', '', text[mm.start():end]) != r:
                edits.append((mm.start(), end, r))

    # 2. simple names of hidden imports (nested forms like Y_2.b_2 first)
    uses = {}  # hidden import -> list of (start, end, real, suffix-handling)
    for s, h in hidden_imports.items():
        nested = sorted((k for k in classes if k.startswith(h + '.')), key=len, reverse=True)
        pats = [(k, r'(?<![\w.$])' + re.escape(s) + re.escape(k[len(h):]).replace(r'\.', r'\s*\.\s*') + r'(?![\w$])') for k in nested]
        pats.append((h, r'(?<![\w.$])' + re.escape(s) + r'(?![\w$])'))
        for k, p in pats:
            for mm in re.finditer(p, bm):
                if not free(mm.start(), mm.end()):
                    continue
                r = role_real(k, mm.start())
                end = targs_end(mm.end()) if r in NON_GENERIC else mm.end()
                occupied.append((mm.start(), end))
                uses.setdefault(h, []).append((mm.start(), end, k, r))
    fq_reals = set()
    for h, us in uses.items():
        for a, b, k, r in us:
            unit, suffix = outer_of(k, r)
            s = simple(unit)
            if clashes(s, unit) or (hidden_imports.get(s) not in (None, h) and classes.get(hidden_imports.get(s)) != unit):
                new = r
                fq_reals.add(unit)
            else:
                new = s + suffix
                if other_imports.get(s) != unit:
                    needed.setdefault(h, set()).add(unit)
            if text[a:b] != new:
                edits.append((a, b, new))
    # two hidden imports that map to one real class: import it once
    seen = set(other_imports.values())
    for h in sorted(needed):
        needed[h] = sorted(r for r in needed[h] if r not in seen)
        seen |= set(needed[h])

    # 3. import lines
    for a, b, fqn, st in imports:
        if st or fqn not in classes:
            continue
        nl = '\n' if text[a:b].endswith('\n') else ''
        indent = re.match(r'[ \t]*', text[a:b]).group(0)
        new = ''.join('%simport %s;\n' % (indent, r) for r in needed.get(fqn, []))
        if not nl and new:
            new = new[:-1]
        edits.append((a, b, new))

    # 4. members
    type_of = {}  # known simple/fqn type text -> member-map key
    for s, h in hidden_imports.items():
        type_of[s] = h
    for s, f in other_imports.items():
        if f in members:
            type_of[s] = f
    for h in classes:
        if '.' in h:
            type_of[h] = h
    for r in members:
        type_of.setdefault(r, r)
    tnames = sorted(type_of, key=len, reverse=True)
    tpat = '|'.join(re.escape(t).replace(r'\.', r'\s*\.\s*') for t in tnames)
    if tpat:
        # static calls: Type.member( / Type.<T>member(
        for mm in re.finditer(r'(?<![\w.$])(' + tpat + r')\s*\.\s*(?:<[^<>;(){}]*>\s*)?(' + ID + r')\s*\(', bm):
            key = type_of[re.sub(r'\s', '', mm.group(1))]
            real = members.get(key, {}).get(mm.group(2))
            if real:
                edits.append((mm.start(2), mm.end(2), real))
        # variables and methods declared with a mapped type
        vars_, meths = {}, {}
        for mm in re.finditer(r'(?<![\w.$])(' + tpat + r')(?:\s*<[^;{}()]*?>)?\s+(' + ID + r')\s*([;=,)(])', bm):
            key = type_of[re.sub(r'\s', '', mm.group(1))]
            d = meths if mm.group(3) == '(' else vars_
            d.setdefault(mm.group(2), set()).add(key)
        for d, call in ((vars_, ''), (meths, r'\s*\(\s*\)')):
            for name, keys in d.items():
                if len(keys) != 1 or name in ('new', 'return'):
                    continue
                ms = members.get(next(iter(keys)), {})
                if not ms:
                    continue
                for mm in re.finditer(r'(?<![\w$])' + re.escape(name) + call + r'\s*\.\s*(' + ID + r')\s*\(', bm):
                    if mm.group(1) in ms:
                        edits.append((mm.start(1), mm.end(1), ms[mm.group(1)]))

    if not edits:
        return False
    edits.sort()
    out, last = [], 0
    for a, b, new in edits:
        if a < last:
            raise SystemExit('%s: overlapping edits at %d' % (path, a))
        out.append(text[last:a]); out.append(new); last = b
    out.append(text[last:])
    new_text = ''.join(out)
    if new_text == text:
        return False
    if not dry:
        open(path, 'w', encoding='utf-8').write(new_text)
    return True


def main(argv):
    path, dry, files = MAP, False, []
    it = iter(argv)
    for a in it:
        if a == '--map':
            path = next(it)
        elif a == '--dry-run':
            dry = True
        else:
            files.append(a)
    classes, roles, members = load(path)
    changed = [f for f in files if process(f, classes, roles, members, dry)]
    for f in changed:
        print(f)
    print('%d of %d files %s' % (len(changed), len(files), 'would change' if dry else 'changed'), file=sys.stderr)


if __name__ == '__main__':
    main(sys.argv[1:])
