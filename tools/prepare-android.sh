#!/usr/bin/env bash
# Prepares the Android parts of the Maven build: the sources that build-excluded.txt leaves in,
# the classes (and resources) of every AAR, aapt's resource apk and R.java, Robolectric's config.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
build=${1:-$root/target}
excluded=${2:-$root/build-excluded.txt}
cd "$root"

mkdir -p "$build/app-src" "$build/classes" "$build/test-classes/com/android/tools" "$build/generated-sources/r" "$build/aar"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$excluded" | grep -v '^$' > "$build/excluded.lst" || true
find src/main/java -type f \( -name '*.java' -o -name '*.kt' \) | sort | grep -vxF -f "$build/excluded.lst" > "$build/included.lst" || true
rm -rf "$build/app-src"; mkdir -p "$build/app-src"
tar -cf - -T "$build/included.lst" | tar -xf - -C "$build/app-src" --strip-components=3

for aar in "$build"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$build/aar/$name"
  [ -f "$dir/.done" ] && [ "$dir/.done" -nt "$aar" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then
      unzip -qq -o "$jar" -d "$build/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || { rc=$?; [ $rc -eq 1 ] || [ $rc -eq 11 ]; }
    fi
  done
  [ -d "$dir/res" ] && python3 tools/fix-aar-res.py "$dir/res"
  touch "$dir/.done"
done

res=(-S src/main/res)
packages=$(grep -v '^#' tools/r-packages.txt | paste -sd: -)
for d in "$build"/aar/*/res; do
  [ -d "$d" ] || continue
  res+=(-S "$d")
  pkg=$(grep -o 'package="[^"]*"' "$d/../AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
[ -f src/main/AndroidManifest.xml ] || exit 0
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$build/generated-sources/r" \
  -F "$build/resources.ap_" --extra-packages "$packages"

cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$build/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=in.gov.valberio.pehchaan
PROPS
