#!/usr/bin/env python3
"""Finds the files of src/main/java that compile now, and writes the rest into pom.xml's left-out list.

Run after a build (target/cp.txt from dependency:build-classpath, target/aar, target/generated-sources/aapt):
  python3 tools/leftout.py [--dry | --report]
With --report it compiles every file once and prints the errors per file (the all-sources profile runs this).
With --dry it changes nothing; either way target/leftout/errors.txt holds the first round's errors (every file included).
It compiles the included files with javac, drops every file with an error, and repeats until none is left.
"""
import glob, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
T = 'target/leftout'
os.makedirs(T, exist_ok=True)
jars = [p for p in open('target/cp.txt').read().strip().split(':') if p.endswith('.jar')]
jars += glob.glob('target/aar/main/*/classes.jar') + glob.glob('target/aar/main/*/libs/*.jar')
android = glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/*/android-all-15-robolectric-14663667-2.jar'))
cp = jars + android
rdir = T + '/r-classes'
if not os.path.isdir(rdir):
    rs = [os.path.join(d, f) for d, _, fs in os.walk('target/generated-sources/aapt') for f in fs if f.endswith('.java')]
    open(T + '/r.txt', 'w').write('\n'.join(rs))
    subprocess.run(['javac', '-nowarn', '--release', '17', '-d', rdir, '@' + T + '/r.txt'], check=True)
cp.append(rdir)

def sources(root):
    return sorted(os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.java'))

main = sources('src/main/java')
stubs = sources('stubs') if os.path.isdir('stubs') else []
included = set(main)
while True:
    open(T + '/src.txt', 'w').write('\n'.join(sorted(included) + stubs))
    r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-XDshould-stop.ifError=FLOW', '--release', '17', '-proc:none', '-implicit:none',
                        '-sourcepath', T + '/none', '-d', T + '/classes', '-cp', ':'.join(cp), '@' + T + '/src.txt'],
                       capture_output=True, text=True)
    if len(included) == len(main):
        open(T + '/errors.txt', 'w').write(r.stderr)
        if '--report' in sys.argv:
            counts = {}
            for m in re.finditer(r'^(\S+\.java):\d+: error:', r.stderr, re.M):
                f = os.path.relpath(m.group(1), ROOT)
                counts[f] = counts.get(f, 0) + 1
            for f, n in sorted(counts.items(), key=lambda x: (-x[1], x[0])):
                print('%6d  %s' % (n, f))
            print('%d of %d files have errors, %d errors in all' % (len(counts), len(main) + len(stubs), sum(counts.values())))
            sys.exit(0)
    bad = set()
    for m in re.finditer(r'^(\S+\.java):\d+: error:', r.stderr, re.M):
        bad.add(os.path.relpath(m.group(1), ROOT))
    stubbad = [b for b in bad if b.startswith('stubs/')]
    if stubbad:
        print('stubs/ does not compile:', *stubbad[:20], sep='\n  ')
        sys.exit(1)
    print(len(included), 'included,', len(bad), 'with errors')
    if not bad:
        break
    included -= bad

if '--dry' in sys.argv:
    sys.exit(0)
left = [p[len('src/main/java/'):] for p in main if p not in included]
pom = open('pom.xml').read()
block = ''.join('            <exclude>%s</exclude>\n' % p for p in left)
pom = re.sub(r'(<!-- LEFT-OUT BEGIN -->\n).*?(\s*<!-- LEFT-OUT END -->)', lambda m: m.group(1) + block.rstrip('\n') + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print(len(left), 'left out')
