#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied (their classes into the class output, their
# res for aapt), then makes R for the app and each library and packs the resources Robolectric loads.
set -euo pipefail
T=target
rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

unjar() { # jar, class output; status 11 is "nothing excluded", not an error
  unzip -qqo "$1" -d "$2" -x 'META-INF/*' >/dev/null 2>&1 || [ $? -eq 11 ]
}
unpack() { # aar, class output
  local name dir jar
  name=$(basename "$1" .aar); dir="$T/aars/$name"
  unzip -qqo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unjar "$jar" "$2"; fi
  done
}
for aar in "$T"/aar-files/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/test-aar-files/*.aar; do [ -f "$aar" ] && unpack "$aar" "$T/test-classes"; done

# Debian's aapt reads neither <id name=".."/> nor a format on android: attributes in styleables.
find "$T/aars" -path '*/res/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' {} +

res=() packages=()
for dir in "$T"/aars/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$T/resources.ap_"
