#!/bin/sh
# Android build step for Maven: unpacks each AAR that maven-dependency-plugin copied to target/aar,
# puts its classes into target/classes, and compiles src/main/res with the AARs' resources through
# Debian's aapt: R.java for the app and each library package with resources, and
# target/resources.ap_, which Robolectric reads.
set -e
cd "$(dirname "$0")/../target"
res="-S ../src/main/res"
pkgs=""
mkdir -p classes generated-sources/r
for aar in aar/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "../$(basename "$aar")")
  if [ -f "$dir/classes.jar" ]; then (cd classes && jar xf "../$dir/classes.jar"); fi
  if [ -d "$dir/res" ]; then
    res="$res -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    pkgs="$pkgs${pkgs:+:}$pkg"
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $res \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
  -F resources.ap_ --extra-packages "$pkgs"
