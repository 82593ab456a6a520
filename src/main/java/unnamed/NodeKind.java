/*
 * Names the four kinds a node can take: scalar, sequence, mapping, anchor.
 */
package unnamed;

public enum NodeKind
{
	scalar,
	sequence,
	mapping,
	anchor
}
