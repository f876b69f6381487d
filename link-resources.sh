#!/usr/bin/env bash
# Unpacks the AARs that Maven copied: their classes go beside the app's classes, and their res/
# is linked with the app's by Debian's aapt into R.java and an APK that Robolectric reads.
# Usage: link-resources.sh AAR_DIR CLASSES_DIR R_DIR APK
set -euo pipefail
aars=$1 classes=$2 gen=$3 apk=$4
res=() packages=()
mkdir -p "$classes" "$gen"
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$classes"; fi
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  # Only libraries with resources have an R class of their own that their code reads.
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$apk"
