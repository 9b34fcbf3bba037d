#!/usr/bin/env python3
"""Runs before compiling: unpacks the AARs Maven copied to target/aars, lets aapt build the app's resources and
R class, writes an R class for each library package, and copies src/main/java, less build/excluded.txt, to target/src."""
import os, re, shutil, subprocess, sys, zipfile

T = sys.argv[1] if len(sys.argv) > 1 else 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
REWRITES = [
    (r'<id name="([^"]*)"/>', r'<item type="id" name="\1"/>'),
    (r'<attr format="[^"]*" name="(android:[^"]*)"/>', r'<attr name="\1"/>'),
    (r'<attr name="android:lStar"/>', r'<attr name="android_lStar" format="float"/>'),
    (r' android:lStar="[^"]*"', ''),
    (r'"@id/', '"@+id/'),
]

for d in ('classes', 'kotlin-classes', 'kapt-classes', 'generated-sources', 'src', 'aar', 'r', 'kaptStubs'):
    shutil.rmtree(os.path.join(T, d), ignore_errors=True)
os.makedirs(f'{T}/classes')


def unpack_jar(data, dest):
    with zipfile.ZipFile(data) as z:
        for n in z.namelist():
            if not n.endswith('/') and not re.match(r'META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA))$', n):
                z.extract(n, dest)


libs = []
for aar in sorted(os.listdir(f'{T}/aars')):
    out = f'{T}/aar/{aar[:-4]}'
    with zipfile.ZipFile(f'{T}/aars/{aar}') as z:
        z.extractall(out)
    dest = f'{T}/test-classes' if aar.startswith('monitor-') else f'{T}/classes'
    for jar in ['classes.jar'] + [f'libs/{j}' for j in (os.listdir(f'{out}/libs') if os.path.isdir(f'{out}/libs') else [])]:
        if os.path.exists(f'{out}/{jar}'):
            unpack_jar(f'{out}/{jar}', dest)
    for root, _, files in os.walk(f'{out}/res'):
        for f in files:
            if f.endswith('.xml'):
                p = os.path.join(root, f)
                s = open(p, encoding='utf-8').read()
                for a, b in REWRITES:
                    s = re.sub(a, b, s)
                open(p, 'w', encoding='utf-8').write(s)
    package = re.search(r'package="([^"]+)"', open(f'{out}/AndroidManifest.xml').read()).group(1)
    libs.append((out, package))

os.makedirs(f'{T}/generated-sources/r')
os.makedirs(f'{T}/r')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res']
for out, _ in libs:
    if os.path.isdir(f'{out}/res'):
        cmd += ['-S', f'{out}/res']
if os.path.isdir('src/main/assets'):
    cmd += ['-A', 'src/main/assets']
cmd += ['-I', FRAMEWORK, '-J', f'{T}/generated-sources/r', '--output-text-symbols', f'{T}/r', '-F', f'{T}/resources.ap_']
subprocess.run(cmd, check=True)

# Library R classes: the library's own symbols with the app's final values.
app = {}
for line in open(f'{T}/r/R.txt'):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    app[(typ, name)] = (kind, value)
by_package = {}
for out, package in libs:
    if os.path.exists(f'{out}/R.txt') and package != 'com.rennerel.captions':
        syms = by_package.setdefault(package, {})
        for line in open(f'{out}/R.txt'):
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in app:
                syms.setdefault(parts[1], set()).add(parts[2])
for package, syms in by_package.items():
    body = [f'package {package};\npublic final class R {{']
    for typ in sorted(syms):
        body.append(f'  public static final class {typ} {{')
        for name in sorted(syms[typ]):
            kind, value = app[(typ, name)]
            body.append(f'    public static {kind} {name} = {value.replace("{", "new int[]{")};' if kind == 'int[]'
                        else f'    public static int {name} = {value};')
        body.append('  }')
    body.append('}\n')
    path = f'{T}/generated-sources/r/{package.replace(".", "/")}'
    os.makedirs(path, exist_ok=True)
    open(f'{path}/R.java', 'w').write('\n'.join(body))

excluded = {l.strip() for l in open('build/excluded.txt') if l.strip() and not l.startswith('#')}
shutil.copytree('src/main/java', f'{T}/src', ignore=lambda d, names: [
    n for n in names if os.path.relpath(os.path.join(d, n), 'src/main/java') in excluded])

os.makedirs(f'{T}/classes/com/android/tools')
with open(f'{T}/classes/com/android/tools/test_config.properties', 'w') as f:
    f.write(f'android_resource_apk={os.path.abspath(T)}/resources.ap_\n')
