#!/usr/bin/perl
# Rewrites a copied AAR res/ folder in place into what Debian's aapt (v1) and Android 10's framework take:
# <macro> values inlined, folders for API 30 and up left out, @id made @+id in layouts, <id> tags as <item type="id">, repeated attrs of one styleable dropped, and
# attributes newer than API 29 removed.
use strict; use warnings; use File::Find; use File::Path qw(remove_tree);
my $dir = shift;
remove_tree($_) for grep { /-v(\d+)\b/ && $1 > 29 } glob("$dir/*");
my (@files, %macro);
find(sub { push @files, $File::Find::name if /\.xml$/ }, $dir);
for my $f (@files) {
    open my $in, '<', $f or die; local $/; my $text = <$in>; close $in;
    $macro{$1} = $2 while $text =~ m{<macro name="([^"]+)">\s*([^<]*?)\s*</macro>}g;
}
for my $f (@files) {
    open my $in, '<', $f or die; local $/; my $text = <$in>; close $in;
    my $old = $text;
    $text =~ s{\s*<macro name="[^"]+">[^<]*</macro>}{}g;
    for (1 .. 5) { last unless $text =~ s{\@macro/([A-Za-z0-9_.]+)}{$macro{$1} // "\@null"}ge; }
    $text =~ s{<dimen name="([^"]+)">([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;
    $text =~ s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    $text =~ s{<id name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    $text =~ s{\s*<item name="android:(?:lStar|dialogCornerRadius|fontVariationSettings)"[^>]*>[^<]*</item>}{}g;
    $text =~ s{\s*<attr name="android:lStar"\s*/>}{}g;
    $text =~ s{ android:(?:lStar|fontVariationSettings|ttcIndex)="[^"]*"}{}g;
    $text =~ s{(<attr\b[^>]*?) format="[^"]*"([^>]*name="android:)}{$1$2}g;
    $text =~ s{(<attr\b[^>]*name="android:[^"]*"[^>]*?) format="[^"]*"}{$1}g;
    $text =~ s{="\@id/}{="\@+id/}g if $f =~ m{/layout[^/]*/};
    $text =~ s{(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)}{
        my ($open, $body, $close) = ($1, $2, $3); my %seen;
        $body =~ s{(\s*<attr\b[^>]*\bname="([^"]+)"[^>]*?(?:/>|>.*?</attr>))}{$seen{$2}++ ? '' : $1}gse;
        $open . $body . $close }gse;
    if ($text ne $old) { open my $out, '>', $f or die; print $out $text; close $out; }
}
