#!/usr/bin/env python3
"""Rewrites a library's res/ so that Debian's aapt (v1) compiles it: <id> tags become
<item type="id">, a fraction <dimen> an <item type="dimen">, @macro references get the macro's value, forward @id references in layouts
become @+id, an android: attribute loses its format
(and becomes a local one where framework-res lacks it), an attribute named twice in one
declare-styleable is kept once, and folders for API levels above framework-res's 29 go."""
import os, re, shutil, subprocess, sys

res = sys.argv[1]
for d in os.listdir(res):
    v = re.search(r'-v(\d+)', d)
    if v and int(v.group(1)) > 29:
        shutil.rmtree(os.path.join(res, d))
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
dump = subprocess.run(['aapt', 'dump', 'resources', '/usr/share/android-framework-res/framework-res.apk'],
                      capture_output=True, text=True).stdout
known = set(re.findall(r'android:attr/(\w+)', dump))
macros = {}
for p in files:
    if '/values' in p:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()):
            macros[name] = value.strip()


def styleable(m):
    seen, out = set(), []
    for line in m.group(0).split('\n'):
        a = re.search(r'<attr name="([^"]+)"', line)
        if a and a.group(1) in seen and line.strip().endswith('/>'):
            continue
        if a:
            seen.add(a.group(1))
        out.append(line)
    return '\n'.join(out)


for p in files:
    s = open(p, encoding='utf-8').read()
    t = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', s)
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', t)
    t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
    t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    if '/layout' in p:
        t = t.replace('"@id/', '"@+id/')
    if '/values' in p:
        t = re.sub(r'<attr name="android:(\w+)"\s*/>',
                   lambda m: m.group(0) if m.group(1) in known else '<attr name="android_%s" format="float"/>' % m.group(1), t)
        t = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>', lambda m: m.group(0) if m.group(1) in known else '', t)
        t = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, t, flags=re.S)
    if t != s:
        open(p, 'w', encoding='utf-8').write(t)
