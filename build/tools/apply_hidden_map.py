"""Points hidden-name imports at the real classes, from hidden-map.tsv beside this script (rows not marked
unsure, and not file facades). Kotlin: `import real.Class as hidden` (body unchanged) or
`import real.Class` when the simple names agree. Java: `import real.Class;`, and the hidden simple
name in the body becomes the real one (Java has no import alias).
usage: apply_hidden_map.py FILE..."""
import os, re, sys
rows = {}
for line in open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'hidden-map.tsv')):
    if line.startswith('#') or line.startswith('member'): continue
    p = line.rstrip('\n').split('\t')
    if len(p) < 2 or not p[1] or ' ' in p[1] or '(' in p[1]: continue
    note = p[2] if len(p) > 2 else ''
    if note.startswith('unsure') or p[1].endswith('Kt') or 'facade' in note: continue
    rows[p[0]] = p[1]
changed = 0
for f in sys.argv[1:]:
    s = open(f, encoding='utf-8').read()
    orig = s
    java = f.endswith('.java')
    renames = {}
    def fix(m):
        h = m.group(2)
        if h not in rows: return m.group(0)
        real = rows[h]
        hs, rs = h.rsplit('.', 1)[-1], real.rsplit('.', 1)[-1]
        if java:
            if hs != rs: renames[hs] = rs
            return f'{m.group(1)}import {real};'
        return f'{m.group(1)}import {real}' + ('' if hs == rs else f' as {hs}')
    if java:
        s = re.sub(r'^(\s*)import ([\w.]+);', fix, s, flags=re.M)
        head, sep, body = s.partition('\n{') if False else (s, '', '')
        for hs, rs in renames.items():
            if re.search(r'^import [\w.]+\.' + rs + ';', orig, re.M): continue  # the real name is taken
            s = re.sub(r'(?<![\w.])' + hs + r'\b', rs, s)
    else:
        s = re.sub(r'^(\s*)import ([\w.]+)(?=\s*$)', fix, s, flags=re.M)
    if s != orig:
        open(f, 'w', encoding='utf-8').write(s); changed += 1
print(changed, 'files changed', file=sys.stderr)
