#!/usr/bin/env bash
# Build step (run by maven-antrun-plugin in generate-sources): unpacks the AARs that
# maven-dependency-plugin copied, puts their classes on the class path and links the
# app's resources with Debian's aapt into R classes and target/resources.ap_.
# Usage: android-resources.sh <target dir> <extra R packages, ':'-separated>
set -euo pipefail
target=$1
extra=$2
unpacked=$target/aar
mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # <aar> <classes dir>
  local aar=$1 out=$unpacked/$(basename "$1" .aar)
  if [ ! -d "$out" ]; then
    mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
    # aapt1 rejects <id name="x"/> in values files
    find "$out/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
  fi
  for jar in "$out/classes.jar" "$out"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -n "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' \
      'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*/module-info.class'
  done
  return 0
}

for aar in "$target"/aars/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/test-aars/*.aar; do
  [ -f "$target/aars/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

# R classes that the first commit holds keep their numbers: aapt must not write them again
own="androidx.fragment androidx.lifecycle.runtime com.torvalia.adsdk com.velvovel.crestgain.sdk.core com.evtavio.widget.edittext.emoji"
packages=$extra
res=(-S src/main/res)
for aar in "$target"/aars/*.aar; do
  out=$unpacked/$(basename "$aar" .aar)
  pkg=$(grep -o 'package="[^"]*"' "$out/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  case " $own " in *" $pkg "*) ;; *) packages="$packages:$pkg" ;; esac
  [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ] && res+=(-S "$out/res")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

aapt package -f -m -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/resources.ap_" --non-constant-id --extra-packages "${packages#:}"
