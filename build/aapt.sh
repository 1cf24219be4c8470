#!/bin/bash
# Unpacks the AARs that Maven copied into TARGET/aar, puts their classes on the class path and
# runs Debian's aapt over the app's and the libraries' resources to make R and resources.ap_.
set -e
TARGET=$1; CLASSES=$2; FRAMEWORK=$3
mkdir -p "$CLASSES" "$TARGET/generated-sources/r"
res=(); pkgs=()
for aar in "$TARGET"/aar/*.aar; do
  dir="${aar%.aar}"
  if [ ! -d "$dir" ]; then mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"; fi
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$CLASSES" -x 'META-INF/*'
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -I "$FRAMEWORK" -J "$TARGET/generated-sources/r" -F "$TARGET/resources.ap_"
