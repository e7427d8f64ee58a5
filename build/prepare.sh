#!/bin/sh
# Puts each AAR's classes.jar into the class path folders (main AARs into classes, test-only ones
# into test-classes), then makes R with Debian's aapt from src/main/res and the AARs' own res.
# Usage: prepare.sh <target dir> <project dir> <extra R packages, colon-separated>
set -e
target="$1"; base="$2"; packages="$3"
tmp="$target/aars/tmp"
res_args="-S $base/src/main/res"
for kind in main test; do
  [ -d "$target/aars/$kind" ] || continue
  if [ "$kind" = main ]; then out="$target/classes"; else out="$target/test-classes"; fi
  for aar in "$target/aars/$kind"/*.aar; do
    rm -rf "$tmp"; mkdir -p "$tmp"
    (cd "$tmp" && jar xf "$aar" classes.jar AndroidManifest.xml res)
    if [ -f "$tmp/classes.jar" ]; then (cd "$out" && jar xf "$tmp/classes.jar"); fi
    if [ "$kind" = main ] && [ -d "$tmp/res" ]; then
      name=$(basename "$aar" .aar)
      rm -rf "$target/aar-res/$name"; mkdir -p "$target/aar-res"
      mv "$tmp/res" "$target/aar-res/$name"
      # aapt 1 reads neither <id> tags nor a format on a framework attribute; its framework lacks lStar (API 31)
      sed -i -e 's|<id name=|<item type="id" name=|' -e 's|<attr format="[a-z|]*" name="android:|<attr name="android:|' -e '/name="android:lStar"/d' \
        "$target/aar-res/$name"/values/values.xml 2>/dev/null || true
      res_args="$res_args -S $target/aar-res/$name"
      packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1)"
    fi
  done
done
rm -rf "$tmp"
mkdir -p "$target/res" "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" $res_args \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/res/resources.apk" --extra-packages "$packages"
