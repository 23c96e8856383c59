// Stand-in for compose-animation's AnimatedContentScopeImpl (internal), the receiver of AnimatedContent's content;
// made with no arguments.
package animation

class AnimatedContentScopeImpl
