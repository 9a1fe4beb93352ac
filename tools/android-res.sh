#!/usr/bin/env bash
# Puts the classes of each AAR on the class path and builds R and the resource APK with Debian's aapt.
# Usage: tools/android-res.sh main|test   (TARGET and CLASSES come from the pom)
set -euo pipefail
scope=$1
TARGET=${TARGET:-target}
CLASSES=${CLASSES:-$TARGET/classes}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$CLASSES" "$TARGET/aar/$scope"

for aar in "$TARGET/aars/$scope"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$TARGET/aar/$scope/$name"
  if [ ! -f "$dir/.done" ] || [ ! -f "$CLASSES/.aar-$name" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$CLASSES"
    done
    touch "$dir/.done" "$CLASSES/.aar-$name"
  fi
done

[ "$scope" = main ] || exit 0

# Resources: app first, then each AAR's res, rewritten for aapt (v1).
resargs=(-S src/main/res)
packages=()
rm -rf "$TARGET/aar-res"; mkdir -p "$TARGET/aar-res"
for dir in "$TARGET/aar/main"/*/; do
  name=$(basename "$dir")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$TARGET/aar-res/$name"
    find "$TARGET/aar-res/$name" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$TARGET/aar-res/$name" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    resargs+=(-S "$TARGET/aar-res/$name")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
# The stand-ins in stubs/ have no res/, but the app's layouts carry the ids that the code reads
# through their R classes, as the real build's merged R would give them.
packages+=(com.stripe.android com.facebook)
extra=$(IFS=:; echo "${packages[*]}")
gen="$TARGET/generated-sources/aapt"
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${resargs[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) -I "$FRAMEWORK" -J "$gen" --extra-packages "$extra" -F "$TARGET/resources.ap_"
