#!/usr/bin/env python3
"""Builds the app in a worktree and puts every source file that fails to compile back on excluded-sources.txt,
until the build compiles. Usage: python3 scripts/exclude-failing.py [CHECKOUT] [MAX_ROUNDS]
Logs of each round: WORKTREE/app/target/iter-N.log. Prints the files it excluded."""
import re, subprocess, os, sys
root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
rounds = int(sys.argv[2]) if len(sys.argv) > 2 else 20
inc = root + '/app/target/included-sources/'
def exists(rel): return os.path.exists(root + '/src/main/java/' + rel)
def cls2file(c):
    parts = c.split('.')
    for n in range(len(parts), 0, -1):
        base = '/'.join(parts[:n])
        for ext in ('.java', '.kt'):
            if exists(base + ext): return base + ext
    return None
env = dict(os.environ); env.setdefault('MAVEN_OPTS', '-Xmx3500m -Xss8m')
for it in range(rounds):
    r = subprocess.run('cd %s && mvn -o -B compile 2>&1' % root, shell=True, capture_output=True, text=True, env=env)
    log = r.stdout
    os.makedirs(root + '/app/target', exist_ok=True)
    open(root + '/app/target/iter-%d.log' % it, 'w').write(log)
    bad = set()
    for m in re.finditer(r'^\[ERROR\] ' + re.escape(inc) + r'(\S+?\.(?:kt|java))[:\s]', log, re.M):
        bad.add(m.group(1))
    for m in re.finditer(r'class (\S+), unresolved supertypes', log):
        f = cls2file(m.group(1))
        if f: bad.add(f)
    bad = {b for b in bad if exists(b)}
    print('round', it, 'rc', r.returncode, 'excluding', len(bad), flush=True)
    for b in sorted(bad): print('  ', b)
    if not bad:
        if r.returncode != 0:
            print('\n'.join(l for l in log.splitlines() if 'ERROR' in l)[:6000])
        break
    ex = set(open(root + '/excluded-sources.txt').read().split())
    ex |= {'src/main/java/' + b for b in bad}
    open(root + '/excluded-sources.txt', 'w').write('\n'.join(sorted(ex)) + '\n')
