// Stand-in for compose-animation's AnimatedContentScopeImpl (invented name), the receiver of AnimatedContent's
// content; made with no arguments.
package app.flow

class FilterContentScope
